package app.core.util.text.codec

import support.text.StringDecoder as Hidden

/** Decoder of the app's hidden strings: decodes nothing (see [Hidden]). */
object StringCodec {
    @JvmStatic fun decode(bytes: ByteArray, key: Int) = Hidden.decode(bytes, key)
}
