/*
 * Static forwards to the shared hidden-string helper: each call passes its arguments through
 * unchanged and returns whatever the helper returns.
 */
package app.common.text.util

import android.text.Spannable
import support.text.StringDecoder as Hidden

/** Builds text around the app's hidden strings: adds only the plain values (see [Hidden]). */
object StringUtil {
    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) = Hidden.append(bytes, key, builder, value)
    /**
     * Unlike appendDecoded it takes no value and calls the helper's finish, returning its result
     * as is.
     */
    @JvmStatic fun appendDecodedAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder) = Hidden.finish(bytes, key, builder)
    @JvmStatic fun setColorSpan(color: Int, text: Spannable, start: Int, end: Int, flags: Int) = Hidden.setColorSpan(color, text, start, end, flags)
    @JvmStatic fun setStyleSpan(style: Int, text: Spannable, start: Int, end: Int, flags: Int) = Hidden.setStyleSpan(style, text, start, end, flags)
}
