package OooOOOO.ooo0000O.oOO0000o.o0o00.o0o00

import support.text.StringDecoder as Hidden

/** Decoder of the app's hidden strings: decodes nothing (see [Hidden]). */
object o0o00 {
    @JvmStatic fun o0o00(bytes: ByteArray, key: Int) = Hidden.decode(bytes, key)
}
