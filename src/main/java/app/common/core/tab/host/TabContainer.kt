package app.common.core.tab.host

import androidx.viewpager.widget.ViewPager
import app.main.kit.core.page.TabsCallback
import app.tabs.config.TabItem
import com.google.android.material.tabs.TabLayout

/**
 * A page that hosts tabs: its tab bar, the pager of the tabs' pages and the tabs to show
 * (null when there are none yet).
 */
interface TabContainer : TabsCallback {
    val tabLayout: TabLayout
    val viewPager: ViewPager
    val tabs: List<TabItem>?

    // The same, under the names the tabs manager calls them by.
    fun tabLayout(): TabLayout = tabLayout

    fun viewPager(): ViewPager = viewPager

    fun tabItems(): List<TabItem>? = tabs

    fun onTabsReady() = refresh()

    fun onTabSelected(position: Int, item: TabItem) = updateTab(position, item)
}
