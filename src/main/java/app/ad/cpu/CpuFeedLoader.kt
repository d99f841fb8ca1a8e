/*
 * Builds feed pages from SDK content using a lazily created session that every fetch shares. Each
 * fetch sets the session's native manager to the current font size and a 10-second timeout. It
 * then starts a load under a new page number and registers an observable in the session's pending
 * list. Each data entry, apart from one filtered type, is mapped into a CpuFeedItem with images,
 * title, type-specific labels and a FontSizeListener.
 */
package app.ad.cpu

import android.content.Context
import app.ad.bridge.FeedItem
import app.ad.bridge.FeedRepository
import app.ad.bridge.ItemStatus
import app.ad.cpu.CpuFeedSession
import app.ad.cpu.feed.baidu.session.loader.CpuAdLoader
import app.text.TextDecoder
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.IBasicCPUData
import io.reactivex.rxjava3.core.Observable
import support.strings.StringDecoder

/**
 * Loads content feed items through the Baidu CPU SDK.
 */
abstract class CpuFeedLoader(
    private val placeId: String,
    private val context: Context,
    private val appSid: String
) : FeedRepository.FeedSource, app.ad.sdk.feed.bridge.cpu.CpuConfig {

    /**
     * Created on first use and shared by every fetch and by each item's FontSizeListener, so font
     * size and page number persist across calls.
     */
    val owner by lazy { CpuFeedSession(context, appSid) }
    /**
     * -1 means unresolved; the first fetch with a non-empty placeId replaces it.
     */
    private var channelId = -1

    override fun fetchTypes(): Observable<List<ItemStatus>> = (this as BaseBindingFragment).source.fetchTypes()

    override fun fetchFeed(page: Int, pageSize: Int): Observable<List<FeedItem>> {
        if (channelId == -1 && placeId.isNotEmpty()) {
            // A non-numeric placeId such as "abc" falls back to 1022; an empty placeId leaves -1,
            // which is then passed to loadAd.
            channelId = placeId.toIntOrNull() ?: 1022
        }

        val mgr = owner.fontSize
        owner.nativeManager.setRequestParameter(
            CPUAdRequest.Builder()
                .setLpFontSize(mgr)
                .setDownloadAppConfirmPolicy(1)
                .build()
        )
        owner.nativeManager.setRequestTimeoutMillis(10_000)

        val subject = CpuAdLoader.CpuAdObservable()
        // The session counter is advanced before use, so consecutive fetches request successive
        // page numbers.
        val id = ++owner.pageNum
        owner.nativeManager.loadAd(id, channelId, true)
        // Adding under the list's own lock serialises this with other code synchronising on the
        // same list.
        synchronized(owner.pending) { owner.pending.add(subject) }
        owner.debugLog().log(StringDecoder.decode(byteArrayOf(), 21) + subject.hashCode())

        return subject.map { data ->
            data.filter { it.getType() != TextDecoder.decode(byteArrayOf(), 60) }.map { d ->
                CpuFeedItem().also { item ->
                    item.cpuData = d

                    val clickUrl = d.getContentClickUrl()
                    val images = d.getImageUrls()
                    val smallImages = d.getSmallImageUrls()

                    // Three or more small images give the first three; otherwise the first large
                    // image; otherwise the thumbnail alone. For example, two small images and one
                    // large image give that large image.
                    item.imageUrls = when {
                        smallImages?.isNotEmpty() == true && smallImages.size > 2 ->
                            listOf(smallImages[0], smallImages[1], smallImages[2])
                        images?.isNotEmpty() == true -> listOf(images[0])
                        else -> listOf(d.getThumbUrl())
                    }
                    item.title = d.getTitle()

                    // A type matching no branch leaves feedType, formattedDate and category as
                    // they were.
                    when (d.getType()) {
                        StringDecoder.decode(byteArrayOf(), 19) -> {
                            // A null or empty brand name falls back to a fixed label.
                            item.feedType = d.getBrandName().takeIf { !it.isNullOrEmpty() }
                                ?: StringDecoder.decode(byteArrayOf(), 223)
                            item.formattedDate = StringDecoder.decode(byteArrayOf(), 205)
                            item.category = StringDecoder.decode(byteArrayOf(), 160)
                        }
                        StringDecoder.decode(byteArrayOf(), 114) -> {
                            item.feedType = d.getAuthor()
                            item.formattedDate = d.getUpdateTime()
                            item.category = StringDecoder.decode(byteArrayOf(), 226)
                        }
                        TextDecoder.decode(byteArrayOf(), 82) -> {
                            item.feedType = d.getAuthor()
                            item.formattedDate = d.getUpdateTime()
                            item.category = TextDecoder.decode(byteArrayOf(), 0)
                        }
                        TextDecoder.decode(byteArrayOf(), 215) -> {
                            item.feedType = d.getAuthor()
                            item.formattedDate = d.getUpdateTime()
                            item.category = StringDecoder.decode(byteArrayOf(), 103)
                        }
                    }

                    item.formattedDate = ""
                    // The listener is bound to this loader, so a click changes the font size read
                    // by the next fetch.
                    item.clickCallback = FontSizeListener(this@CpuFeedLoader)
                }
            }
        }
    }
}
