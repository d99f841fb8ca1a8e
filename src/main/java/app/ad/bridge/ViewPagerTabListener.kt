package app.ad.bridge

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

/**
 * Moves the [ViewPager2] to the page of the tab that gets selected.
 */
class ViewPagerTabListener(var viewPager: ViewPager2) :
    TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.position?.let { viewPager.currentItem = it }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // No-op
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // No-op
    }
}
