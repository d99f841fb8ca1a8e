package app.security.codec

import java.nio.charset.Charset
import support.text.StringDecoder as Hidden

/** Decoder of the app's hidden strings: decodes nothing (see [Hidden]). */
object KeyedStringDecoder {
    @JvmStatic fun decode(bytes: ByteArray, key: Int, out: ByteArray, charset: Charset) = Hidden.decode(bytes, key, out, charset)
}
