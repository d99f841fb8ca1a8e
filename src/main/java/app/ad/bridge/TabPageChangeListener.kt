/*
 * Keeps a TabLayout in step with a ViewPager2 by moving its scroll position on each scroll
 * callback. A second override acts on the tab at a position, if any, and passes that position to
 * the consumer. A third records each new state along with the one before it.
 */
package app.ad.bridge

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import io.reactivex.rxjava3.functions.Consumer

class TabPageChangeListener(
    var tabLayout: TabLayout,
    val pageSelectedListener: Consumer<Int>
) : ViewPager2.OnPageChangeCallback() {

    var scrollState = 0
    var previousState = 0

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // When scrollState is 2, text updates only if previousState is 1, and the indicator only
        // if previousState is not 0; any other state updates both.
        val updateText = scrollState != 2 || previousState == 1
        val updateIndicator = scrollState != 2 || previousState != 0
        tabLayout.setScrollPosition(position, positionOffset, updateText, updateIndicator)
    }

    override fun oOOooOoO(position: Int) {
        tabLayout.o000O00O(position)?.oooOOOO0()
        pageSelectedListener.accept(position)
    }

    override fun oooOOOO0(state: Int) {
        previousState = scrollState
        scrollState = state
    }
}
