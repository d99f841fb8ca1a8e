package app.cache.collect

import app.model.MediaItem
import shared.callback.core.function.ResultConsumer

class FolderSizeAdder(@JvmField val folder: MediaItem) : ResultConsumer<Long> {

    override fun accept(value: Long) {
        folder.endTime += value
    }
}
