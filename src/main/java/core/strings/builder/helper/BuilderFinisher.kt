package core.strings.builder.helper

import java.nio.charset.Charset
import support.text.StringDecoder as Hidden

/** Builds text around the app's hidden strings: adds only the plain values (see [Hidden]). */
object BuilderFinisher {
    @JvmStatic fun decodeWithKey(bytes: ByteArray, key: Int, out: ByteArray, charset: Charset) = Hidden.decode(bytes, key, out, charset)
    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) = Hidden.append(bytes, key, builder, value)
}
