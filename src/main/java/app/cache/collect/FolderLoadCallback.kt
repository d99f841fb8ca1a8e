/*
 * Declares loading of records grouped by string key, reporting each resulting Section to a
 * listener.
 */
package app.cache.collect

import app.model2.ItemRecord
import app.feed.callback.Section
import io.reactivex.rxjava3.functions.Consumer

interface FolderLoadCallback {

    fun loadFolders(
        familyFolders: Map<String, List<ItemRecord>>,
        type: Int,
        listener: Consumer<Section>
    )
}
