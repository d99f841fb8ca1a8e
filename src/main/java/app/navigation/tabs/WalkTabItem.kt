/*
 * Describes the walking tab with type code 1300, an icon and the label 走路. Its route observable
 * exists only while AppProxy allows launching, and both fragment sources return null otherwise.
 * Each click is tracked under the nav_running event.
 */
package app.navigation.tabs

import androidx.fragment.app.Fragment
import app.environment.AppProxy
import app.environment.EventDispatcher
import app.news.fragment.FragmentRouteObservable
import app.tabs.config.TabItem
import cn.zandroidxyk.ulgctsclean.R
import io.reactivex.rxjava3.core.Observable

class WalkTabItem : RouteTabItem() {

    override fun createFragment(): Fragment? = null

    override fun routeProvider(): Observable<Fragment>? {
        // When launching is not allowed, the method returns null before any route object is built.
        if (AppProxy.isLaunchAllowed().not()) {
            return null
        }
        return FragmentRouteObservable("/walk/fm/home")
    }

    override val type: Int get() = 1300

    override val resId: Int get() = R.drawable.ys

    override val name: String get() = "走路"

    override fun track() {
        EventDispatcher.trackEvent("nav_running")
    }
}
