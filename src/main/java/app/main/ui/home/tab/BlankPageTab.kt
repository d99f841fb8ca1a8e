package app.main.ui.home.tab

import androidx.fragment.app.Fragment
import app.tabs.config.TabItem
import cn.zandroidxyk.ulgctsclean.R
import io.reactivex.rxjava3.core.Observable

/**
 * A main-screen tab whose page is not in the app yet: it gives no page, so the main screen leaves
 * it out. Its own label is hidden in the app, so it has none; the tab config may give one.
 */
abstract class BlankPageTab(final override val type: Int) : TabItem() {

    override val name: String get() = ""

    override val resId: Int get() = R.drawable.main_tab_placeholder

    override fun getFragment(): Fragment? = null

    override val fragmentProvider: Observable<Fragment>
        get() = Observable.empty()
}
