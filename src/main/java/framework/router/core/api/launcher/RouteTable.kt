package framework.router.core.api.launcher

import android.app.Activity
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`

/**
 * The app's route table: each `@Route(path)` class of the app with its path (what ARouter's
 * annotation processor would generate). [Router.init] hands it to ARouter before ARouter starts,
 * one group per first path segment, with ARouter's own group (its interceptor and autowired
 * services), which ARouter finds only by scanning an APK's dex files.
 */
object RouteTable {

    val routes: List<Pair<String, Class<*>>> = listOf(
        "/base/page/container" to app.container.ContainerActivity::class.java,
        "/open/activity/container" to app.container2.ContainerActivity::class.java,
        "/open/activity/container_full" to app.container3.FullScreenContainerActivity::class.java,
        "/rp/androidData" to app.promo.PromoActivity::class.java,
        "/pipe/page/web" to app.web.WebPageActivity::class.java,
        "/pipe/sense/web" to com.tz.gg.pipe.web.WebFragment::class.java,
        "/pipe/sense/webToolbar" to com.tz.gg.pipe.web.WebToolBarFragment::class.java,
        "/pipe/sense/web/embed" to com.tz.gg.pipe.web.EmbedWebFragment::class.java,
        "/extsrv/downloader" to app.download.DownloaderService::class.java,
    )

    /** Adds the table to ARouter's routes. */
    fun register() {
        LogisticsCenter.addRouteGroupDynamic("arouter", `ARouter$$Group$$arouter`())
        routes.groupBy { groupOf(it.first) }.forEach { (group, entries) ->
            LogisticsCenter.addRouteGroupDynamic(group, IRouteGroup { atlas ->
                entries.forEach { (path, type) ->
                    atlas[path] = RouteMeta.build(typeOf(type), type, path, group, -1, Int.MIN_VALUE)
                }
            })
        }
    }

    private fun groupOf(path: String): String = path.substring(1).substringBefore('/')

    private fun typeOf(type: Class<*>): RouteType = when {
        Activity::class.java.isAssignableFrom(type) -> RouteType.ACTIVITY
        Fragment::class.java.isAssignableFrom(type) -> RouteType.FRAGMENT
        IProvider::class.java.isAssignableFrom(type) -> RouteType.PROVIDER
        else -> RouteType.UNKNOWN
    }
}
