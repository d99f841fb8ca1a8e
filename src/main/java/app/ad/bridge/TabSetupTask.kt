/*
 * Runs after the tabs are built, gives the pager a new adapter from the owner and links the pager
 * and the tab strip both ways. Page changes reach TabPositionConsumer, which broadcasts the
 * selected item's code and label. Tab selections drive the pager through ViewPagerTabListener.
 */
package app.ad.bridge

import app.environment.EventDispatcher
import app.ui.tabs.MainTabsBinding
import app.support.text.codec.StringDecoder
import io.reactivex.rxjava3.functions.Consumer
import shared.codec.ByteDecoder
import shared.collections.maps.MapBuilders

class TabSetupTask(private val owner: TabsFragment) : Runnable {
    /**
     * Read from the owner on each access, so it always reflects the fragment's current binding.
     */
    private val binding: MainTabsBinding
        get() = owner.requireBinding() as MainTabsBinding

    override fun run() {
        val adapter = owner.createAdapter()
        binding.pager.adapter = adapter
        val tabs = binding.tabs
        binding.pager.o000O00O.oooOOOO0.add(TabPageChangeListener(tabs, TabPositionConsumer(adapter)))
        val tabListener = ViewPagerTabListener(binding.pager)
        // This prevents double registration, but only when the new instance equals one already in
        // the list.
        if (!tabs.oOoOoo0.contains(tabListener)) {
            tabs.oOoOoo0.add(tabListener)
        }
    }

    class TabPositionConsumer(val adapter: FeedPagerAdapter?) : Consumer<Int?> {
        override fun accept(result: Int?) {
            // A null position or a null adapter sends no broadcast.
            if (result != null) {
                adapter?.let {
                	val item = it.items[result]
                	EventDispatcher.broadcast(StringDecoder.decode(byteArrayOf(), 62), MapBuilders.mapOf(Pair(ByteDecoder.decode(byteArrayOf(), 119), item.code), Pair(ByteDecoder.decode(byteArrayOf(), 75), item.label)))
                }
            }
        }
    }

}
