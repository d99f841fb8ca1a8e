package app.cache.collect

import app.model2.ItemRecord
import app.feed.callback.Section
import shared.callback.core.function.ResultConsumer

interface FolderLoadCallback {

    fun loadFolders(
        familyFolders: Map<String, List<ItemRecord>>,
        type: Int,
        listener: ResultConsumer<Section>
    )
}
