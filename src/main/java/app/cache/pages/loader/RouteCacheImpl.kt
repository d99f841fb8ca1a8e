package app.cache.pages.loader

import androidx.fragment.app.Fragment
import app.log.fragment.FragmentProvider
import app.news.fragment.FragmentCache
import io.reactivex.rxjava3.functions.BiFunction

/** Makes the news page of a route: the fragment that the app's [FragmentProvider] gives for the route type. */
class RouteCacheImpl : BiFunction<Int, FragmentCache.RouteOptions, Fragment> {
    override fun apply(type: Int, options: FragmentCache.RouteOptions): Fragment =
        checkNotNull(FragmentProvider.instance.createFragment(type, ""))
}
