/*
 * Fetches hot words on the IO dispatcher, keeps at most ten in shuffled order, and publishes the
 * outcome to the view model's hotwordsSource. A failed fetch becomes an Error resource only when
 * no Success is already present, so an earlier good list stays visible.
 */
package search.viewmodel

import app.base.core.lib.mvvm.resource.Resource
import app.util.text.codec.strings.TextDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchLoader(private val repository: SearchViewModel) {

    suspend fun load() {
        // Null marks a thrown fetch; an empty list means the fetch succeeded but returned nothing
        // or null.
        val hotwords: List<BaseViewModel>? = try {
            withContext(Dispatchers.IO) {
                val fetched = repository.fetchHotwords()
                if (fetched != null && fetched.isNotEmpty()) {
                    // At most the first 10 entries, in random order
                    val sublist = if (fetched.size > 10) fetched.subList(0, 10) else fetched
                    sublist.toMutableList().apply { shuffle() }
                } else {
                    mutableListOf()
                }
            }
        } catch (e: Exception) {
            null
        }

        if (hotwords != null) {
            // This runs after withContext returns, so the value is set back on the caller's
            // context rather than on the IO thread.
            repository.hotwordsSource.value = Resource.Success(hotwords.toList())
        } else {
            // Report the failure only when no successful result is already shown
            val existing = repository.hotwordsSource.value
            if (existing == null || !existing.isSuccess()) {
                repository.hotwordsSource.value = Resource.Error(TextDecoder.decode(byteArrayOf(), 103), ArrayList())
            }
        }
    }
}
