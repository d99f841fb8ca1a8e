package app.util.format

import support.text.StringDecoder as Hidden

/** Builds text around the app's hidden strings: adds only the plain values (see [Hidden]). */
object StringUtil {
    @JvmStatic fun appendAndBuild(builder: StringBuilder, value: Any?, end: Char) = Hidden.close(builder, value, end)
    @JvmStatic fun appendSuffix(bytes: ByteArray, key: Int, builder: StringBuilder) = Hidden.finish(bytes, key, builder)
    @JvmStatic fun appendDetail(bytes: ByteArray, key: Int, builder: StringBuilder) = Hidden.finish(bytes, key, builder)
}
