/*
 * Builds a ViewPager's tabs from a TabContainer's items, reports tab selections back to it and
 * updates tab badges from local broadcasts. refreshTabs resolves a fragment for each item, keeps
 * only items that got one, passes them to one lazily created adapter, then gives each TabLayout
 * tab a custom view, a tag and a cleared badge before calling onTabsReady. The selection listener
 * and the badge receiver both read adapter2.items by position, so they rely on the tab order
 * matching the adapter order. The receiver is registered in onCreate and unregistered in
 * onDestroy, which run only while this object is observing a lifecycle.
 */
package com.tz.gg.kits.newtab

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.core.ui.base.activity.host.HostActivity
import app.router.log.RouteLogger
import app.ui.tabs.view.TabHelper
import app.common.core.tab.host.TabContainer
import app.tabs.holder.BadgeTarget
import app.tabs.holder.TabHolder
import app.ui.pager.ItemPagerAdapter
import app.strings.builder.core.DecodedAppender
import app.strings.codec.core.impl.TextDecoder
import com.google.android.material.tabs.TabLayout
import shared.text.StringDecoder
import support.kit.core.lazy.lazyValue

class TabsManager(
    val activity: HostActivity,
    val tabSource: TabContainer
) : LifecycleObserver {

    /**
     * The adapter is built on first access through adapter2, using the activity's
     * supportFragmentManager, so refreshTabs and both listeners share this one instance.
     */
    val adapterLazy = lazyValue { ItemPagerAdapter(activity.supportFragmentManager) }
    val adapter2: ItemPagerAdapter get() = adapterLazy.value

    fun refreshTabs() {
        RouteLogger.log(StringDecoder.decode(byteArrayOf(), 71), StringDecoder.decode(byteArrayOf(), 157))
        val nullableTabs = tabSource.tabItems()
        // A null or empty list returns early and leaves the pager, the adapter and any existing
        // tabs untouched.
        if (nullableTabs.isNullOrEmpty()) {
            RouteLogger.logger.write("${StringDecoder.decode(
                byteArrayOf(),
                242
            )} ${TextDecoder.decode(byteArrayOf(), 30)}")
            return
        }
        RouteLogger.log(TextDecoder.decode(byteArrayOf(), 132), StringDecoder.decode(byteArrayOf(), 139))
        // Create the fragment of every tab that has none yet; a failure leaves it empty
        for (item in nullableTabs) {
            if (item.fragment != null) continue
            val fragment = try {
                // firstElement().blockingGet() blocks the calling thread until the provider emits
                // or completes, and completing without an item gives null.
                item.getFragment() ?: item.fragmentProvider.firstElement().blockingGet()
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
            item.fragment = fragment
        }
        RouteLogger.log(StringDecoder.decode(byteArrayOf(), 98), TextDecoder.decode(byteArrayOf(), 252))
        // Dropping items that have no fragment can shift positions: if the middle one of three
        // items fails, adapter positions 0 and 1 hold the first and third items.
        val allTabs = nullableTabs.filter { it.fragment != null }.toMutableList()
        RouteLogger.log(TextDecoder.decode(byteArrayOf(), 175), TextDecoder.decode(byteArrayOf(), 119) + allTabs.size)

        // The adapter is attached only when the pager has none, so a pager that already holds
        // another adapter keeps it while adapter2 is still updated.
        if (tabSource.viewPager().adapter == null) tabSource.viewPager().adapter = adapter2
        adapter2.update(allTabs)

        RouteLogger.log(StringDecoder.decode(byteArrayOf(), 147), StringDecoder.decode(byteArrayOf(), 224) + tabSource.tabLayout().tabCount)
        // Each tab index is paired with the same adapter index, so tab 2 gets adapter2.items[2],
        // and the tab count must not exceed the item count.
        for (i in 0 until tabSource.tabLayout().tabCount) {
            val tab = tabSource.tabLayout().getTabAt(i) ?: continue
            val item = adapter2.items[i]
            // The created object is cast to View, so a result that isn't a View throws
            // ClassCastException.
            val tabItemView = TabHolder.holderProvider.value.fragmentProvider.value.create(activity, tab, item) as View
            val builder = StringBuilder()
            DecodedAppender.appendDecoded(byteArrayOf(), 70, builder, i)
            RouteLogger.log(TextDecoder.decode(byteArrayOf(), 252),
                builder.append(StringDecoder.decode(byteArrayOf(), 39)).append(item.tag).toString())
            tab.setTag(item.tag)
            tab.customView = tabItemView
            tab.removeBadge()
        }
        // Not reached on the early return, so onTabsReady fires only after tabs have been built.
        tabSource.onTabsReady()
        RouteLogger.log(StringDecoder.decode(byteArrayOf(), 34), StringDecoder.decode(byteArrayOf(), 247))
    }

    /**
     * A selected tab's position is used directly as the index into adapter2.items; a null tab is
     * ignored.
     */
    val tabSelectedListener: TabLayout.OnTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab ?: return
            val position = tab.position
            tabSource.onTabSelected(position, adapter2.items[position])
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}
        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    /**
     * Missing extras default to View.NO_ID for the item id, false for hidden and -1 for count;
     * intents with any other action fall through the when and do nothing.
     */
    val badgeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent ?: return
            val action = intent.action
            RouteLogger.log(StringDecoder.decode(byteArrayOf(), 130), StringDecoder.decode(byteArrayOf(), 225) + action)
            when (action) {
                StringDecoder.decode(byteArrayOf(), 101) -> {
                    val selectedItemId = intent.getIntExtra(StringDecoder.decode(byteArrayOf(), 206), View.NO_ID)
                    val hidden = intent.getBooleanExtra(StringDecoder.decode(byteArrayOf(), 39), false)
                    val count = intent.getIntExtra(StringDecoder.decode(byteArrayOf(), 62), -1)
                    RouteLogger.log(StringDecoder.decode(byteArrayOf(), 34),
                        StringDecoder.decode(byteArrayOf(), 132) + hidden + TextDecoder.decode(byteArrayOf(), 97) + count)
                    // A positive count sets a numeric badge, for example 5; a count of 0 or a
                    // missing count of -1 passes the hidden flag instead.
                    if (count > 0) {
                        // If no tab matches selectedItemId, that is only logged, and a custom view
                        // that is not a BadgeTarget is skipped silently.
                        val badgeView = TabHelper.selectTab(tabSource.tabLayout(), adapter2.items, selectedItemId)
                        if (null == badgeView) {
                            RouteLogger.log(StringDecoder.decode(byteArrayOf(), 9), StringDecoder.decode(byteArrayOf(), 47) + selectedItemId)
                        } else { // update with new count
                            ((badgeView.customView as? BadgeTarget)?.setBadge(count))
                        }
                    } else {
                        val badgeView = TabHelper.selectTab(tabSource.tabLayout(), adapter2.items, selectedItemId)
                        if (null == badgeView) RouteLogger.log(StringDecoder.decode(byteArrayOf(), 241), TextDecoder.decode(byteArrayOf(), 123) + selectedItemId)
                        else ((badgeView.customView as? BadgeTarget)?.setBadge(hidden))
                    }
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        RouteLogger.log(StringDecoder.decode(byteArrayOf(), 248), StringDecoder.decode(byteArrayOf(), 49))
        val filter = IntentFilter()
        filter.addAction(TextDecoder.decode(byteArrayOf(), 202))
        // This registration must be paired with the unregister in onDestroy, which passes the same
        // receiver instance.
        LocalBroadcastManager.getInstance(activity).registerReceiver(badgeReceiver, filter)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        RouteLogger.log(StringDecoder.decode(byteArrayOf(), 168), TextDecoder.decode(byteArrayOf(), 21))
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(badgeReceiver)
    }
}
