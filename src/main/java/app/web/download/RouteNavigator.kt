/*
 * Routes a RouteRequest through a shared NavigationHub: each entry point creates the hub singleton
 * if it is absent, stores the request under a decoded key, then builds a decoded route path and
 * navigates. navigate uses an ARouterContext wrapping the given Context when one exists, and a
 * RouteBuilder otherwise. getService navigates a RouteBuilder route and casts the result to
 * NavigationService.
 */
package app.web.download

import android.content.Context
import app.navigation.base.internal.launcher.RouteBuilder
import app.router.core.base.common.hub.NavigationHub
import app.router.core.base.common.service.NavigationService
import app.util.text.codec.strings.StringDecoder
import com.alibaba.android.arouter.facade.Postcard
import com.dn.vi.app.base.app.kt.ARouterContext
import runtime.text.TextDecoder

object RouteNavigator {

    /**
     * 路由导航请求
     *
     * @param path     路由导航路径。必填
     * @param module   非必填，默认为空
     * @param class    非必填，默认为空
     * @param param    非必填，默认为空
     * @param isFinish 非必填，默认为 false
     */
    data class RouteRequest(
        var path: String,
        var module: String = "",
        var `class`: String = "",
        var param: String = "",
        var isFinish: Boolean = false
    )

    /**
     * 界面的路由导航
     */
    @JvmStatic
    fun navigate(context: Context?, request: RouteRequest) {
        // 首次使用时创建共享的 NavigationHub 实例
        if (NavigationHub.instance == null) {
            NavigationHub.instance = NavigationHub(null)
        }
        /**
         * The request goes into the hub before any route is built, so it is already stored when
         * navigation runs.
         */
        NavigationHub.instance!!.put(StringDecoder.decode(byteArrayOf(), 66), request)
        if (context != null) {
            val routerContext = ARouterContext(context)
            val path = TextDecoder.decode(byteArrayOf(), 185)
            val postcard: Postcard = routerContext.router.build(path)
            postcard.navigation(routerContext.baseContext)
        } else {
            // With no Context, navigation goes through RouteBuilder using a different decoded
            // path.
            val builder: RouteBuilder = RouteBuilder.create()
            builder.build(TextDecoder.decode(byteArrayOf(), 105)).navigation()
        }
    }

    /**
     * 服务型路由获取
     */
    @JvmStatic
    fun getService(request: RouteRequest): NavigationService {
        // 首次使用时创建共享的 NavigationHub 实例
        if (NavigationHub.instance == null) {
            NavigationHub.instance = NavigationHub(null)
        }
        NavigationHub.instance!!.put(StringDecoder.decode(byteArrayOf(), 198), request)
        val builder: RouteBuilder = RouteBuilder.create()
        // The cast throws if navigation returns null or any other type.
        return builder.build(StringDecoder.decode(byteArrayOf(), 171)).navigation() as NavigationService
    }

}
