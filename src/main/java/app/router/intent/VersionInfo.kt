/*
 * Holds a major and minor version; toString appends both numbers around helper-built text and
 * passes the builder to another helper.
 */
package app.router.intent

import o00OOooo.o0oOOOoo.oo0O000O_2

data class VersionInfo(val major: Int, val minor: Int) {

    override fun toString(): String {
        val builder = StringBuilder()
            .append(o0OOo0oo.oO00OOoo.oOOooOoO.oooOOOO0.oooOOOO0.oooOOOO0.oooOOOO0(byteArrayOf(), 175))
            .append(major).append(oo0O000O_2.oooOOo0(byteArrayOf(), 120))
            .append(minor)
        return o0OOo0oo.oO00OOoo.oo0ooO.oooOOOO0.oooOOOO0.oOO00oo(byteArrayOf(), 236, builder)
    }
}
