package app.util.strings.builder

import support.text.StringDecoder as Hidden

/** Builds text around the app's hidden strings: adds only the plain values (see [Hidden]). */
object BuilderFinisher {
    @JvmStatic fun buildWith(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) = Hidden.append(bytes, key, builder, value)
    @JvmStatic fun appendAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) = Hidden.append(bytes, key, builder, value)
    @JvmStatic fun decodeAndAppend(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) = Hidden.append(bytes, key, builder, value)
}
