package app.common.ext.builder

import android.text.Spannable
import support.text.StringDecoder as Hidden

/** Builds text around the app's hidden strings: adds only the plain values (see [Hidden]). */
object BuilderFinisher {
    @JvmStatic fun finish(builder: StringBuilder, value: Any?, end: Char) = Hidden.close(builder, value, end)
    @JvmStatic fun setColorSpan(color: Int, text: Spannable, start: Int, end: Int, flags: Int) = Hidden.setColorSpan(color, text, start, end, flags)
}
