package app.navigation.tabs

import androidx.fragment.app.Fragment
import app.tabs.config.TabItem
import io.reactivex.rxjava3.core.Observable

/**
 * A main-screen tab whose page comes by route: [routeProvider] gives it (null when the tab may not
 * show its page now), else [createFragment]; with neither, the tab shows a blank page.
 */
abstract class RouteTabItem : TabItem() {

    abstract fun createFragment(): Fragment?

    abstract fun routeProvider(): Observable<Fragment>?

    override fun getFragment(): Fragment = createFragment() ?: Fragment()

    override val fragmentProvider: Observable<Fragment>
        get() = routeProvider() ?: Observable.fromCallable { getFragment() }
}
