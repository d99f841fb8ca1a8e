package app.cache.collect

import android.content.Context
import app.model.MediaItem
import oo0oOo0O.oooOOOO0.oooOOOO0.oo0ooO.o0OOo0oo_2

/**
 * Adds every accepted item to [entries].
 */
class EntryCollector<T>(
    owner: CollectTask,
    context: Context,
    map: Map<*, *>,
    entries: MutableList<MediaItem>,
) : o0OOo0oo_2<MediaItem> {
    @JvmField
    val map: Map<*, *> = map

    @JvmField
    val entries: MutableList<MediaItem> = entries

    override fun accept(result: MediaItem) {
        entries.add(result)
    }
}
