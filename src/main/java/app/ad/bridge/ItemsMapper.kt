package app.ad.bridge

object ItemsMapper : oo0oOo0O.oooOOOO0.oooOOOO0.oo0ooO.oO00OOoo<Any, List<FeedItem>> {
    override fun apply(o: Any): List<FeedItem> {
        @Suppress("UNCHECKED_CAST")
        (o as ApiResult2<FeedPage<List<FeedItem>>>).data?.items?.let { feedItems ->
            return feedItems.onEach { it.parseDerivedFields() }
        }
        return emptyList()
    }
}
