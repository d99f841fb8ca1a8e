/*
 * Routes item clicks: an item with a matching label first broadcasts an event carrying its title,
 * then a click on a CPU feed item runs its callback and SDK click handling, and any other click
 * goes to the optional delegate.
 */
package app.ad.cpu

import android.view.View
import app.ad.bridge.ChannelNode
import app.ad.bridge.FeedItem
import app.ui.adapter.ItemClickListener
import app.ad.bridge.MenuItem
import app.environment.EventDispatcher
import app.text.TextDecoder
import support.strings.StringDecoder

class ClickHandler(
    private val delegate: ItemClickListener?
) : ItemClickListener {

    override fun onItemClick(item: MenuItem, view: View) {
        when (item.label) {
            TextDecoder.decode(byteArrayOf(), 95) -> {
                val data = mutableMapOf(
                    StringDecoder.decode(byteArrayOf(), 89) to item.title.toString()
                )
                EventDispatcher.broadcast(TextDecoder.decode(byteArrayOf(), 184), data)
            }
        }

        // Only ChannelNode and RefreshState expose a feed item; anything else yields null and
        // reaches the delegate.
        val feedItem: FeedItem? = when (item) {
            is ChannelNode -> item.source
            is RefreshState -> item.item
            else -> null
        }

        when (feedItem) {
            is CpuFeedItem -> {
                feedItem.clickCallback?.accept(view)
                feedItem.cpuData.handleClick(view)
            }
            else -> delegate?.onItemClick(item, view)
        }
    }
}
