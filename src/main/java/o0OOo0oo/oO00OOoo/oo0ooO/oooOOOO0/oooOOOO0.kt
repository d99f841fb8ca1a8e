/*
 * Gives the app's code several names for the text-building calls of Hidden. Three names forward to
 * its append and two to its finish, and one each forwards to concat and close. Each result is
 * whatever Hidden returns.
 */
package o0OOo0oo.oO00OOoo.oo0ooO.oooOOOO0

import support.text.StringDecoder as Hidden

/** Builds text around the app's hidden strings: adds only the plain values (see [Hidden]). */
object oooOOOO0 {
    @JvmStatic fun oO0oOOO(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) = Hidden.append(bytes, key, builder, value)
    @JvmStatic fun oOO00oo(bytes: ByteArray, key: Int, builder: StringBuilder) = Hidden.finish(bytes, key, builder)
    @JvmStatic fun o00O0oo0(bytes: ByteArray, key: Int, builder: StringBuilder) = Hidden.finish(bytes, key, builder)
    @JvmStatic fun o0OOoooO(first: Any?, second: Any?) = Hidden.concat(first, second)
    /**
     * Unlike the append and finish calls, this one takes no bytes or key, only the builder, the
     * value and the end character.
     */
    @JvmStatic fun o000oo0(builder: StringBuilder, value: Any?, end: Char) = Hidden.close(builder, value, end)
    @JvmStatic fun ooOO00O(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) = Hidden.append(bytes, key, builder, value)
    @JvmStatic fun o0o000o0(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?) = Hidden.append(bytes, key, builder, value)
}
