package androidx.strings

import support.text.StringDecoder as Hidden

/** Decoder of the app's hidden strings: decodes nothing (see [Hidden]). */
object StringCipher {
    @JvmStatic fun decrypt(bytes: ByteArray, key: Int) = Hidden.decode(bytes, key)
}
