/*
 * Describes the weather tab with type code 1500, the label 天气 and an icon shared with other tabs.
 * It builds no fragment directly and supplies its screen only as a route observable on a fixed
 * path. Clicks are sent as a tracking event.
 */
package app.navigation.tabs

import androidx.fragment.app.Fragment
import app.environment.EventDispatcher
import app.news.fragment.FragmentRouteObservable
import app.tabs.config.TabItem
import cn.zandroidxyk.ulgctsclean.R
import io.reactivex.rxjava3.core.Observable

class WeatherTabItem : RouteTabItem() {

    override val type: Int get() {
        return 1500
    }

    override val resId: Int get() {
        return R.drawable.jxh
    }

    override val name: String get() {
        return "天气"
    }

    override fun createFragment(): Fragment? {
        return null
    }

    override fun routeProvider(): Observable<Fragment>? {
        // There is no launch gate here, unlike the photo and walk tabs, so a route is returned on
        // every call.
        return FragmentRouteObservable("/composeWeather/home/fragment")
    }


    override fun track() {
        EventDispatcher.trackEvent("Z_tab_weather_click")
    }


}
