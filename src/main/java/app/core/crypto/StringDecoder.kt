package app.core.crypto

import support.text.StringDecoder as Hidden

/** Decoder of the app's hidden strings, used through an instance: decodes nothing (see [Hidden]). */
open class StringDecoder {
    fun decode(bytes: ByteArray): String = Hidden.decode(bytes, 0)
}
