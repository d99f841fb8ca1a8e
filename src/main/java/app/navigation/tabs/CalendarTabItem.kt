/*
 * Describes the calendar tab with its fixed type code, icon and label. It builds no fragment
 * itself and exposes its screen as a route observable on a fixed path, and each click is reported
 * as a tracking event.
 */
package app.navigation.tabs

import androidx.fragment.app.Fragment
import app.environment.EventDispatcher
import app.news.fragment.FragmentRouteObservable
import app.tabs.config.TabItem
import cn.zandroidxyk.ulgctsclean.R
import io.reactivex.rxjava3.core.Observable

class CalendarTabItem : RouteTabItem() {

    override val type: Int get() {
        return 600
    }

    override val resId: Int get() {
        return R.drawable.pnt
    }

    override val name: String get() {
        return "日历"
    }

    /**
     * Always null here, so routeProvider is this tab's only non-null source of a fragment.
     */
    override fun createFragment(): Fragment? {
        return null
    }

    override fun routeProvider(): Observable<Fragment>? {
        return FragmentRouteObservable("/calendar/home/fragment")
    }


    override fun track() {
        EventDispatcher.trackEvent("Z_tab_calendar_click")
    }


}
