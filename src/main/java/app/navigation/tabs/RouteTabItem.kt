package app.navigation.tabs

import androidx.fragment.app.Fragment
import app.tabs.config.TabItem
import io.reactivex.rxjava3.core.Observable

/**
 * A main-screen tab whose page comes by route: its own [createFragment], else the first one of
 * [routeProvider] (null when the tab may not show its page now); with neither, the tab has no page.
 */
abstract class RouteTabItem : TabItem() {

    abstract fun createFragment(): Fragment?

    abstract fun routeProvider(): Observable<Fragment>?

    override fun getFragment(): Fragment? = createFragment()

    override val fragmentProvider: Observable<Fragment>
        get() = routeProvider() ?: Observable.empty()
}
