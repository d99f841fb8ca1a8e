/*
 * Describes the wifi tab with type code 100, the label wifi and a shared icon. It creates no
 * fragment directly and always returns a route observable on a fixed path. Each click sends a
 * tracking event.
 */
package app.navigation.tabs

import androidx.fragment.app.Fragment
import app.environment.EventDispatcher
import app.news.fragment.FragmentRouteObservable
import app.tabs.config.TabItem
import cn.zandroidxyk.ulgctsclean.R
import io.reactivex.rxjava3.core.Observable

class WifiTabItem : RouteTabItem() {
    /**
     * Always null, so routeProvider is this tab's only source of a fragment.
     */
    override fun createFragment(): Fragment? = null

    override fun routeProvider(): Observable<Fragment>? {
        return FragmentRouteObservable("/d_wi/fragment/home")
    }

    override val type: Int get() = 100

    override val resId: Int get() = R.drawable.jxh

    override val name: String get() = "wifi"

    override fun track() {
        EventDispatcher.trackEvent("Z_tab_wifi_click")
    }
}
