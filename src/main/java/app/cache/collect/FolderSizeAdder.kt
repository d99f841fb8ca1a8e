/*
 * Consumer that adds each reported size to the wrapped item's endTime, accumulating a running
 * total.
 */
package app.cache.collect

import app.model.MediaItem
import io.reactivex.rxjava3.functions.Consumer

class FolderSizeAdder(@JvmField val folder: MediaItem) : Consumer<Long> {

    override fun accept(value: Long) {
        folder.endTime += value
    }
}
