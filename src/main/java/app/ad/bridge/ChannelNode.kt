/*
 * Adapts a FeedItem into a MenuItem, with nullable text fields shown as empty strings.
 */
package app.ad.bridge

class ChannelNode(imageUrl: String, val source: FeedItem) : MenuItem(imageUrl) {
    override val title: CharSequence get() = source.title
    override val description: String get() = source.display ?: ""
    override val hint: String get() = source.url ?: ""
    override val tooltip: String get() = source.category ?: ""
    override val summary: CharSequence get() = source.feedType
    override val preview: CharSequence get() = source.formattedDate
    /**
     * Computed once at construction: one UrlImageTarget per image URL, or empty when there are
     * none.
     */
    override val children: List<ViewBinder> = source.imageUrls?.map { UrlImageTarget(it) } ?: emptyList()
}
