package app.ad.bridge

class ChannelNode(imageUrl: String, val source: FeedItem) : MenuItem(imageUrl) {
    override fun getTitle(): CharSequence = source.title
    override fun getDescription(): String = source.display ?: ""
    override fun getHint(): String = source.url ?: ""
    override fun getTooltip(): String = source.category ?: ""
    override fun getSummary(): CharSequence = source.feedType
    override fun getPreview(): CharSequence = source.formattedDate
    override val children: List<ViewBinder> = source.imageUrls?.map { UrlImageTarget(it) } ?: emptyList()
}
