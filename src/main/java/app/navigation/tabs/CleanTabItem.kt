/*
 * Tab definition for the cleaning tab with type code 300. Its fragment comes from the route
 * "/v_cl/fragment/home" rather than from createFragment, and each click is recorded with
 * EventDispatcher.
 */
package app.navigation.tabs

import androidx.fragment.app.Fragment
import app.environment.EventDispatcher
import app.news.fragment.FragmentRouteObservable
import app.tabs.config.TabItem
import cn.zandroidxyk.ulgctsclean.R
import lib.reactive.stream.core.Observable

class CleanTabItem: TabItem() {
    override fun getType(): Int {
        return 300
    }

    override fun getResId(): Int {
        return R.drawable.izi
    }

    override fun getName(): String {
        return "清理"
    }

    override fun createFragment(): Fragment? {
        // No fragment is built here; the route observable below is this tab's only fragment
        // source.
        return null
    }

    override fun getFragmentProvider(): Observable<Fragment>? {
        return FragmentRouteObservable("/v_cl/fragment/home")
    }

    override fun track() {
        EventDispatcher.trackEvent("Z_tab_accelerate_click")
    }


}
