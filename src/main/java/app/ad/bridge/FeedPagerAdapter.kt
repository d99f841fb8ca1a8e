/*
 * Supplies ViewPager2 with one page per ItemStatus entry, and the page count always equals the
 * size of items.
 */
package app.ad.bridge

import ad.config.SdkConfig
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import base.app.PageFactory

class FeedPagerAdapter(
    fragmentManager: o00OOooo.oo0o0oo.oOOooOoO.o0oOOOoo_2,
    lifecycle: Lifecycle,
    val items: List<ItemStatus>,
    val pageFactory: PageFactory,
    val scope: SdkConfig,
    val preloadEnabled: Boolean
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int = items.size

}
