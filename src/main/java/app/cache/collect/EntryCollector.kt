/*
 * Collects media results by appending each accepted item to the caller's list, with no duplicate
 * check; the map is only exposed as a field.
 */
package app.cache.collect

import android.content.Context
import app.model.MediaItem
import io.reactivex.rxjava3.functions.Consumer

/**
 * Adds every accepted item to [entries].
 */
class EntryCollector<T>(
    owner: CollectTask,
    context: Context,
    map: Map<*, *>,
    entries: MutableList<MediaItem>,
) : Consumer<MediaItem> {
    @JvmField
    val map: Map<*, *> = map

    @JvmField
    val entries: MutableList<MediaItem> = entries

    override fun accept(result: MediaItem) {
        entries.add(result)
    }
}
