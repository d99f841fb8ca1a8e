package framework.router.core.api.launcher

import android.app.Activity
import android.util.Log
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.service.PretreatmentService
import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`

/**
 * The app's route table: the path of each `@Route(path)` class of the app with the class's name
 * (what ARouter's annotation processor would generate); a class the build lacks is skipped.
 * [Router.init] hands it to ARouter before ARouter starts, one group per first path segment, with
 * ARouter's own group (its interceptor and autowired services), which ARouter finds only by
 * scanning an APK's dex files.
 */
object RouteTable {

    private const val PRETREATMENT = "/router/pretreatment/fragment"

    val routes: List<Pair<String, String>> = listOf(
        "/base/page/container" to "app.container.ContainerActivity",
        "/open/activity/container" to "app.container2.ContainerActivity",
        "/open/activity/container_full" to "app.container3.FullScreenContainerActivity",
        "/open/activity/container_title" to "app.ui.titlebar.TitleBarActivity",
        "/rp/androidData" to "app.promo.PromoActivity",
        "/pipe/page/web" to "app.web.WebPageActivity",
        "/pipe/sense/web" to "com.tz.gg.pipe.web.WebFragment",
        "/pipe/sense/webToolbar" to "com.tz.gg.pipe.web.WebToolBarFragment",
        "/pipe/sense/web/embed" to "com.tz.gg.pipe.web.EmbedWebFragment",
        "/pipeext/web/interrupt" to "app.ad.embed.display.WebViewInterruptProvider",
        "/extsrv/downloader" to "app.download.DownloaderService",
        "/dazibao/page/searching" to "app.search.SearchActivity",
        "/dazibao/search/result" to "com.vellafen.module.dazibao.ui.search.SearchResultFragment",
        "/platform/analysegdt/gdt" to "sdk.analytics.gdt.GdtAnalyseSdk",
        "/lottery/main" to "app.lottery.LotteryMainActivity",
        "/lottery/dial" to "com.mc.cpyr.module_lottery.mvvm.LotteryFragment",
        "/scratchers/pages/main" to "app.pages.MainPageActivity",
        "/scratchers/pages/home" to "com.mc.cpyr.module_scratchers.view.fragment.ScratchersFragment",
        "/phrase/main" to "phrase.main.PhraseMainActivity",
        "/phrase/new" to "com.mc.cpyr.module_phrase.ui.PhraseFragment",
        "/libcommon/cornucopia/fm/award" to "com.mc.cpyr.lib_common.dialog.vest.AwardDialog",
        "/libcommon/cornucopia/fm/red_packet_award/dialog" to "com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog",
        "/libcommon/cornucopia/fm/video/dialog" to "com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog",
        "/cornucopia/fmt/withdraw" to "com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog",
        "/composeWeather/home/fragment" to "com.dn.weather.ui.TqHomeFragment",
        "/calendar/home/fragment" to "com.dn.cxs.calendarblue.ui.CalendarFragment",
        "/kls/kl" to "app.cache.pages.loader.LockScreenModule",
        "/web/scroll/callback" to "app.safe.delegate.ScrollCallbackProvider",
        PRETREATMENT to "framework.router.core.api.launcher.RoutedFragmentArguments",
    )

    /** Adds the table to ARouter's routes. */
    fun register() {
        LogisticsCenter.addRouteGroupDynamic("arouter", `ARouter$$Group$$arouter`())
        routes.mapNotNull { (path, name) -> classOf(name)?.let { path to it } }
            .groupBy { groupOf(it.first) }.forEach { (group, entries) ->
                LogisticsCenter.addRouteGroupDynamic(group, IRouteGroup { atlas ->
                    entries.forEach { (path, type) ->
                        atlas[path] = RouteMeta.build(typeOf(type), type, path, group, -1, Int.MIN_VALUE)
                    }
                })
            }
        // ARouter finds its pretreatment service only in the provider index that its dex scan fills
        @Suppress("UNCHECKED_CAST")
        (Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("providersIndex")
            .apply { isAccessible = true }.get(null) as MutableMap<String, RouteMeta>)[PretreatmentService::class.java.name] =
            RouteMeta.build(RouteType.PROVIDER, RoutedFragmentArguments::class.java, PRETREATMENT, groupOf(PRETREATMENT), -1, Int.MIN_VALUE)
    }

    fun classOf(name: String): Class<*>? = try {
        Class.forName(name)
    } catch (e: ClassNotFoundException) {
        Log.w("RouteTable", "no class for route: " + name)
        null
    }

    private fun groupOf(path: String): String = path.substring(1).substringBefore('/')

    private fun typeOf(type: Class<*>): RouteType = when {
        Activity::class.java.isAssignableFrom(type) -> RouteType.ACTIVITY
        Fragment::class.java.isAssignableFrom(type) -> RouteType.FRAGMENT
        IProvider::class.java.isAssignableFrom(type) -> RouteType.PROVIDER
        else -> RouteType.UNKNOWN
    }
}
