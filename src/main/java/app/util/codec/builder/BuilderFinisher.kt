package app.util.codec.builder

import java.nio.charset.Charset
import support.text.StringDecoder as Hidden

/** Decoder of the app's hidden strings: decodes nothing (see [Hidden]). */
object BuilderFinisher {
    @JvmStatic fun decode(bytes: ByteArray, key: Int, out: ByteArray, charset: Charset) = Hidden.decode(bytes, key, out, charset)
}
