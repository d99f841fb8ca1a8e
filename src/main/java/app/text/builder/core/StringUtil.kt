package app.text.builder.core

import support.text.StringDecoder as Hidden

/** Builds text around the app's hidden strings: adds only the plain values (see [Hidden]). */
object StringUtil {
    @JvmStatic fun appendDecodedWith(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) = Hidden.append(bytes, key, builder, value)
    @JvmStatic fun buildWith(builder: StringBuilder, value: Any?, end: Char) = Hidden.close(builder, value, end)
    @JvmStatic fun buildWithDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) = Hidden.append(bytes, key, builder, value)
}
