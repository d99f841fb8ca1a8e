package support.collection

/** A map for a few entries (event parameters and the like). */
typealias ParamMap<K, V> = android.util.ArrayMap<K, V>
