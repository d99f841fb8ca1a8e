package core.strings

import support.text.StringDecoder as Hidden

/** Decoder of the app's hidden strings: decodes nothing (see [Hidden]). */
object StringDecoder {
    @JvmStatic fun decode(bytes: ByteArray, key: Int) = Hidden.decode(bytes, key)
}
