/*
 * Exposes one shared Constants instance; loading the companion also runs four calls in its init
 * block.
 */
package app.config.update

class Constants {
    companion object {
        val instance = Constants()

        init {
            // 解码字符串，结果未使用
            o0OOo0oo.oO00OOoo.oOOooOoO.oooOOOO0.oooOOOO0.oooOOOO0.oooOOOO0(byteArrayOf(), 99)
            o0OOo0oo.oO00OOoo.oOOooOoO.oooOOOO0.oooOOOO0.oooOOOO0.oooOOOO0(byteArrayOf(), 99)
            o0OOo0oo.oO00OOoo.oOOooOoO.oooOOOO0.oooOOOO0.oooOOOO0.oooOOOO0(byteArrayOf(), 125)
            o00OOooo.o0oOOOoo.oo0O000O_2.oooOOo0(byteArrayOf(6), 98)
        }
    }

}
