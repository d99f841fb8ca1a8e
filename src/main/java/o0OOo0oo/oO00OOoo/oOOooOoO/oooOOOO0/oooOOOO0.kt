package o0OOo0oo.oO00OOoo.oOOooOoO.oooOOOO0

import support.text.StringDecoder as Hidden

/** Decoder of the app's hidden strings: decodes nothing (see [Hidden]). Callers also reach it as the nested name. */
object oooOOOO0 {
    @JvmStatic fun oooOOOO0(bytes: ByteArray, key: Int) = Hidden.decode(bytes, key)

    object oooOOOO0 {
        @JvmStatic fun oooOOOO0(bytes: ByteArray, key: Int) = Hidden.decode(bytes, key)
    }
}
