package com.strings.builder.impl

import support.text.StringDecoder as Hidden

/** Builds text around the app's hidden strings: adds only the plain values (see [Hidden]). */
object DecodingBuilder {
    @JvmStatic fun finish(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) = Hidden.append(bytes, key, builder, value)
    @JvmStatic fun start(start: Any?) = Hidden.builder(start)
}
