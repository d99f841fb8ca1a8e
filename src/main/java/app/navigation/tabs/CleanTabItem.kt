/*
 * Describes the cleaning tab with type code 300, an icon and the label 清理. Its fragment is reached
 * only through a route observable on a fixed path, since createFragment returns null. Clicks are
 * logged through EventDispatcher.
 */
package app.navigation.tabs

import androidx.fragment.app.Fragment
import app.environment.EventDispatcher
import app.news.fragment.FragmentRouteObservable
import app.tabs.config.TabItem
import cn.zandroidxyk.ulgctsclean.R
import io.reactivex.rxjava3.core.Observable

class CleanTabItem : RouteTabItem() {
    override val type: Int get() {
        return 300
    }

    override val resId: Int get() {
        return R.drawable.izi
    }

    override val name: String get() {
        return "清理"
    }

    override fun createFragment(): Fragment? {
        return null
    }

    override fun routeProvider(): Observable<Fragment>? {
        return FragmentRouteObservable("/v_cl/fragment/home")
    }

    /**
     * The event name is fixed and sent on every call, with no parameters attached.
     */
    override fun track() {
        EventDispatcher.trackEvent("Z_tab_accelerate_click")
    }


}
