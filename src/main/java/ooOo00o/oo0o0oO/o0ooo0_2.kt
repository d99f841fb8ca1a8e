package ooOo00o.oo0o0oO

import support.text.StringDecoder as Hidden

/** Decoder of the app's hidden strings: decodes nothing (see [Hidden]). */
object o0ooo0_2 {
    @JvmStatic fun OooOOoo(bytes: ByteArray, key: Int) = Hidden.decode(bytes, key)
}
