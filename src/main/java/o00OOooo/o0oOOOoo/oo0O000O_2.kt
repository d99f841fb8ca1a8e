package o00OOooo.o0oOOOoo

import support.text.StringDecoder as Hidden

/** Decoder of the app's hidden strings: decodes nothing (see [Hidden]). */
object oo0O000O_2 {
    @JvmStatic fun oooOOo0(bytes: ByteArray, key: Int) = Hidden.decode(bytes, key)
}
