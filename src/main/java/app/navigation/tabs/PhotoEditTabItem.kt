/*
 * Describes the photo editing tab with type code 802, an icon and the label 修图. Its route
 * observable is offered only when AppProxy reports that launching is allowed. Otherwise
 * routeProvider yields null, and with createFragment also null, this class gives no fragment at
 * all.
 */
package app.navigation.tabs

import androidx.fragment.app.Fragment
import app.environment.AppProxy
import app.environment.EventDispatcher
import app.news.fragment.FragmentRouteObservable
import app.tabs.config.TabItem
import cn.zandroidxyk.ulgctsclean.R
import io.reactivex.rxjava3.core.Observable

class PhotoEditTabItem : RouteTabItem() {
    override fun createFragment(): Fragment? = null

    override fun routeProvider(): Observable<Fragment>? {
        // This check runs on every call, so the result can change between calls if AppProxy's
        // answer changes.
        if (AppProxy.isLaunchAllowed().not()) {
            return null
        }
        return FragmentRouteObservable("/dazibao/fragment/cutout")
    }

    override val type: Int get() = 802
    override val resId: Int get() = R.drawable.do1
    override val name: String get() = "修图"

    override fun track() {
        EventDispatcher.trackEvent("Z_tab_CAMERA_click")
    }
}
