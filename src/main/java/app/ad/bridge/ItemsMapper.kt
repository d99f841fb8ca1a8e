/*
 * Acts as an Rx mapping step that unwraps a feed page response into its item list and prepares
 * each item first.
 */
package app.ad.bridge

object ItemsMapper : io.reactivex.rxjava3.functions.Function<Any, List<FeedItem>> {
    override fun apply(o: Any): List<FeedItem> {
        @Suppress("UNCHECKED_CAST")
        (o as ApiResult2<FeedPage<List<FeedItem>>>).data?.items?.let { feedItems ->
            return feedItems.onEach { it.parseDerivedFields() }
        }
        // Reached when data or items is null, so the caller gets an empty list rather than null.
        return emptyList()
    }
}
