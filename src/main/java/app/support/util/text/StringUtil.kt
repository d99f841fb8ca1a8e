package app.support.util.text

import support.text.StringDecoder as Hidden

/** Builds text around the app's hidden strings: adds only the plain values (see [Hidden]). */
object StringUtil {
    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) = Hidden.append(bytes, key, builder, value)
    @JvmStatic fun appendDecodedAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder) = Hidden.finish(bytes, key, builder)
    @JvmStatic fun appendEndingAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder) = Hidden.finish(bytes, key, builder)
}
