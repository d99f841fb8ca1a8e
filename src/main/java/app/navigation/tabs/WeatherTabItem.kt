/*
 * Tab definition for the weather tab with type code 1500. Content is resolved through the route
 * "/composeWeather/home/fragment" instead of createFragment, and clicks are reported through
 * EventDispatcher.
 */
package app.navigation.tabs

import androidx.fragment.app.Fragment
import app.environment.EventDispatcher
import app.news.fragment.FragmentRouteObservable
import app.tabs.config.TabItem
import cn.zandroidxyk.ulgctsclean.R
import lib.reactive.stream.core.Observable

class WeatherTabItem : TabItem() {

    override fun getType(): Int {
        return 1500
    }

    override fun getResId(): Int {
        // Shares this icon drawable with the puzzle and wifi tab items.
        return R.drawable.jxh
    }

    override fun getName(): String {
        return "天气"
    }

    override fun createFragment(): Fragment? {
        return null
    }

    override fun getFragmentProvider(): Observable<Fragment>? {
        return FragmentRouteObservable("/composeWeather/home/fragment")
    }


    override fun track() {
        EventDispatcher.trackEvent("Z_tab_weather_click")
    }


}
