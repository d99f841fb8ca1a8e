package app.base.data.crypto.bytes

import support.text.StringDecoder as Hidden

/** Decoder of the app's hidden strings: decodes nothing (see [Hidden]). */
object ByteCipher {
    @JvmStatic fun decodeInPlace(bytes: ByteArray, key: Int) = Hidden.decodeInPlace(bytes, key)
}
