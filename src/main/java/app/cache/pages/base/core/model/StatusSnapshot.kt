package app.cache.pages.base.core.model

/** Counts per entry at one moment. */
class StatusSnapshot(private val entries: List<Entry>) {
    fun entries(): List<Entry>? = entries

    class Entry(private val count: Int) {
        fun count(): Int = count
    }
}
