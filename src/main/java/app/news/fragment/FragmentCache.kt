/*
 * Holds a mutable global slot, empty at start, for a function that turns an integer and route
 * options into a Fragment.
 */
package app.news.fragment

import androidx.fragment.app.Fragment
import app.news.feature.data.config.tab.TabEntry
import io.reactivex.rxjava3.functions.BiFunction

class FragmentCache {
    class RouteOptions(val request: TabEntry, val addToBackStack: Boolean, val replace: Boolean) {

        /**
         * Starts false and can be changed after construction, unlike the three constructor values.
         */
        var enabled = false

    }

    companion object {
        var routeCache: BiFunction<Int, RouteOptions, Fragment>? = null
    }

}
