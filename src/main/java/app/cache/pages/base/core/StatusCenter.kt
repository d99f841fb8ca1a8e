package app.cache.pages.base.core

import app.cache.pages.base.core.model.StatusSnapshot

/** Holds the current status entries; [current] is null until one is set. */
class StatusCenter(private val entries: List<StatusSnapshot.Entry>) {
    fun snapshot(): StatusSnapshot = StatusSnapshot(entries)

    companion object {
        @Volatile
        @JvmStatic
        var active: StatusCenter? = null

        @JvmStatic
        fun current(): StatusCenter? = active
    }
}
