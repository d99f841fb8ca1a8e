package o00OOooo.oO0Oo00.oO0Oo00

/** Map helpers. */
object ooo0oOo_2 {

    /** A read-only map holding the one [pair]. */
    @JvmStatic
    fun <K, V> oO0Oo00(pair: Pair<K, V>): Map<K, V> = mapOf(pair)
}
