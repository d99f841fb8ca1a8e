/*
 * Tab definition with type code 400, whose fragment comes from the route "/fmPlay/gamefm".
 * createFragment returns null, so the route observable is its only content source, and clicks are
 * logged through EventDispatcher.
 */
package app.navigation.tabs

import androidx.fragment.app.Fragment
import app.environment.EventDispatcher
import app.news.fragment.FragmentRouteObservable
import app.tabs.config.TabItem
import cn.zandroidxyk.ulgctsclean.R
import lib.reactive.stream.core.Observable

class PuzzleTabItem : TabItem() {

    override fun getFragmentProvider(): Observable<Fragment>? {
        return FragmentRouteObservable("/fmPlay/gamefm")
    }

    override fun getType(): Int {
        return 400
    }

    override fun getResId(): Int {
        // Same icon drawable as the weather and wifi tabs.
        return R.drawable.jxh
    }

    override fun getName(): String {
        return "wifi"
    }

    override fun createFragment(): Fragment? {
        return null
    }

    override fun track() {
        EventDispatcher.trackEvent("Z_tab_puzzle_click")
    }

}
