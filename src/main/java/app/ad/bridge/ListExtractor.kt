/*
 * Unwraps an ApiResult's ResponseWrapper into feed items; a null wrapper or null data gives an
 * empty list.
 */
package app.ad.bridge

import io.reactivex.rxjava3.functions.Function

object ListExtractor : Function<Any, List<FeedItem>> {
    override fun apply(t: Any): List<FeedItem> {
        val loadResult = t as ApiResult<*>
        val wrapper = loadResult.value as ResponseWrapper<*>?
        val items = (wrapper?.data as List<FeedItem>?) ?: emptyList()
        // onEach parses each item in place and returns the same list.
        return items.onEach { it.parseDerivedFields() }
    }
}
