/*
 * Holds one status entry read from JSON. Equality covers all three fields, and a derived flag
 * tells whether the entry is active.
 */
package app.ad.bridge

/**
 * Gson fills the fields from the JSON keys name, c and status, and any key that is missing keeps
 * its empty-string default.
 */
class ItemStatus(
    @com.google.gson.annotations.SerializedName("name")
    val label: String = "",
    @com.google.gson.annotations.SerializedName("c")
    val code: String = "",
    @com.google.gson.annotations.SerializedName("status")
    private val status: String = "",
) {

    /**
     * True only when the raw status exactly equals the one fixed string returned by the helper
     * call. The comparison is case-sensitive.
     */
    val isActive: Boolean
        get() = status == o0OOo0oo.oO00OOoo.oOOooOoO.oooOOOO0.oooOOOO0.oooOOOO0.oooOOOO0(byteArrayOf(), 15)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is ItemStatus) {
            if (label != other.label) return false
            if (code != other.code) return false
            return status == other.status
        }
        return false
    }

    /**
     * Combines the three hashes with the multiply-by-31 scheme, which keeps hashCode consistent
     * with equals.
     */
    override fun hashCode(): Int {
        var result = label?.hashCode() ?: 0
        result = 31 * result + (code?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = o0OOo0oo.oO00OOoo.oo0ooO.oooOOOO0.oooOOOO0.oOO00oo(byteArrayOf(), 238, StringBuilder().append(o0OOo0oo.oO00OOoo.oOOooOoO.oooOOOO0.oooOOOO0.oooOOOO0.oooOOOO0(byteArrayOf(), 59)).append(label).append(o00OOooo.o0oOOOoo.oo0O000O_2.oooOOo0(byteArrayOf(), 126)).append(code).append(o0OOo0oo.oO00OOoo.oOOooOoO.oooOOOO0.oooOOOO0.oooOOOO0.oooOOOO0(byteArrayOf(), 174)).append(status))
}
