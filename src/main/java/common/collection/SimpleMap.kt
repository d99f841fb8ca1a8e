package common.collection

/** A map for a few entries (event parameters and the like). */
typealias SimpleMap<K, V> = android.util.ArrayMap<K, V>
