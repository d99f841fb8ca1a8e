package util.collections

/** A map for a few entries (event parameters and the like). */
typealias SmallMap<K, V> = android.util.ArrayMap<K, V>
