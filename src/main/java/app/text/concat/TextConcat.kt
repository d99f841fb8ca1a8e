package app.text.concat

import support.text.StringDecoder as Hidden

/** Builds text around the app's hidden strings: adds only the plain values (see [Hidden]). */
object TextConcat {
    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) = Hidden.append(bytes, key, builder, value)
    @JvmStatic fun appendDecodedAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) = Hidden.append(bytes, key, builder, value)
}
