/*
 * Tab definition for the photo-editing tab with type code 802. Its fragment route
 * "/dazibao/fragment/cutout" is offered only when AppProxy allows launching, and clicks are
 * tracked as an event.
 */
package app.navigation.tabs

import androidx.fragment.app.Fragment
import app.environment.AppProxy
import app.environment.EventDispatcher
import app.news.fragment.FragmentRouteObservable
import app.tabs.config.TabItem
import cn.zandroidxyk.ulgctsclean.R
import lib.reactive.stream.core.Observable

class PhotoEditTabItem : TabItem() {
    override fun createFragment(): Fragment? = null

    override fun getFragmentProvider(): Observable<Fragment>? {
        // When launching is not allowed, both fragment sources return null, so this tab has no
        // content to show.
        if (AppProxy.isLaunchAllowed().not()) {
            return null
        }
        return FragmentRouteObservable("/dazibao/fragment/cutout")
    }

    override fun getType(): Int = 802
    override fun getResId(): Int = R.drawable.do1
    override fun getName(): String = "修图"

    override fun track() {
        EventDispatcher.trackEvent("Z_tab_CAMERA_click")
    }
}
