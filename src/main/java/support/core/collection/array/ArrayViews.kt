package support.core.collection.array

/** Read-only views of arrays. */
object ArrayViews {
    /** The elements of [array] as an iterable, in order. */
    @JvmStatic
    fun <T> elements(array: Array<T>): Iterable<T> = array.asIterable()
}
