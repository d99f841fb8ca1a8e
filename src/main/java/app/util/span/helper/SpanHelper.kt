package app.util.span.helper

import android.text.Spannable
import support.text.StringDecoder as Hidden

/** Builds text around the app's hidden strings: adds only the plain values (see [Hidden]). */
object SpanHelper {
    @JvmStatic fun setColorSpan(color: Int, text: Spannable, start: Int, end: Int, flags: Int) = Hidden.setColorSpan(color, text, start, end, flags)
}
