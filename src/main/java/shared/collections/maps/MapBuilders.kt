package shared.collections.maps

/** Map builders. */
object MapBuilders {
    /** A map of [pairs], in their order. */
    @JvmStatic
    fun <K, V> mapOf(vararg pairs: Pair<K, V>): Map<K, V> = linkedMapOf(*pairs)
}
