package app.ui.tabs.view

import androidx.viewpager.widget.ViewPager
import app.tabs.config.TabItem
import com.google.android.material.tabs.TabLayout

/**
 * Interface defining basic UI operations for tabs.
 */
interface TabsView {
    val tabs: List<TabItem>
    val viewPager: ViewPager
    val tabLayout: TabLayout
    fun insertTab(position:  Int, tab: TabItem)
    fun refresh()
}
