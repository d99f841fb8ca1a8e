/*
 * Describes a tab with type code 400, an icon and the label wifi. It creates no fragment directly
 * and exposes one only as a route observable on a fixed path. Clicks are reported under a puzzle
 * tab event.
 */
package app.navigation.tabs

import androidx.fragment.app.Fragment
import app.environment.EventDispatcher
import app.news.fragment.FragmentRouteObservable
import app.tabs.config.TabItem
import cn.zandroidxyk.ulgctsclean.R
import io.reactivex.rxjava3.core.Observable

class PuzzleTabItem : RouteTabItem() {

    /**
     * A new observable is built on each call; nothing is cached between calls.
     */
    override fun routeProvider(): Observable<Fragment>? {
        return FragmentRouteObservable("/fmPlay/gamefm")
    }

    override val type: Int get() {
        return 400
    }

    override val resId: Int get() {
        return R.drawable.jxh
    }

    override val name: String get() {
        return "wifi"
    }

    override fun createFragment(): Fragment? {
        return null
    }

    override fun track() {
        EventDispatcher.trackEvent("Z_tab_puzzle_click")
    }

}
