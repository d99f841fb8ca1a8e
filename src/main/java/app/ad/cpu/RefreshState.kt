/*
 * Adapts a CpuFeedItem to MenuItem. Each overridden property reads the item on access, nullable
 * fields fall back to an empty string, and image URLs become view binders. Selection reports an
 * impression only when the target is a View.
 */
package app.ad.cpu

import android.view.View
import app.ad.bridge.MenuItem
import app.ad.bridge.UrlImageTarget
import app.ad.bridge.ViewBinder
import app.base.log.DebugLog
import app.util.StringDecoder

/**
 * 内容卡片菜单项
 */
class RefreshState(
    label: String,
    val item: CpuFeedItem
) : MenuItem(label) {

    /**
     * Computed once at construction; a null URL list gives an empty list rather than null.
     */
    val images: List<ViewBinder> =
        item.imageUrls?.map { url -> UrlImageTarget(url) } ?: emptyList()

    override val title: CharSequence
        get() = item.title

    override val summary: CharSequence
        get() = item.feedType

    override val description: String
        get() = item.display ?: ""

    override val preview: CharSequence
        get() = item.formattedDate

    override val hint: String
        get() = item.url ?: ""

    override val tooltip: String
        get() = item.category ?: ""

    override val children: List<ViewBinder>
        get() = images

    /**
     * Null or non-View targets are ignored, so no impression is reported and nothing is logged.
     */
    override fun onSelected(target: Any?) {
        (target as? View)?.let { view ->
            // 上报展示事件
            item.cpuData.onImpression(view)
            DebugLog.tag(StringDecoder.decode(byteArrayOf(), 90))
                .debug(StringDecoder.decode(byteArrayOf(), 217))
        }
    }
}
