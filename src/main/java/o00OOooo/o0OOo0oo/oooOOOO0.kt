package o00OOooo.o0OOo0oo

import androidx.collection.ArrayMap

/** The small array-backed map, under the name the app's code uses. */
typealias oooOOOO0<K, V> = ArrayMap<K, V>
