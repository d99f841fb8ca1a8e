package app.news.fragment

import androidx.fragment.app.Fragment
import app.news.feature.data.config.tab.TabEntry
import lib.reactive.base.functions.BiValueFunction

class FragmentCache {
    class RouteOptions(val request: TabEntry, val addToBackStack: Boolean, val replace: Boolean) {

        var enabled = false

    }

    companion object {
        var routeCache: BiValueFunction<Int, RouteOptions, Fragment>? = null
    }

}
