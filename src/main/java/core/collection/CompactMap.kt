package core.collection

/** A map for a few entries (event parameters and the like). */
typealias CompactMap<K, V> = android.util.ArrayMap<K, V>
