/*
 * Flow node that shows its page centered and builds that page's fragment through the router.
 * attach sets up the launcher. createFragment turns the request into a flow path and wraps a log
 * entry between start and end broadcasts that carry the path's param. It then builds a route
 * carrying the path and the source's enablePathList flag.
 */
package app.ad.fragment.adclose

import android.view.Gravity
import androidx.fragment.app.Fragment
import app.lottie.text.TextLabels
import app.base.lib.ui.page.common.AdSlot
import app.environment.EventDispatcher
import ad.config.FeedConfig
import app.cache.pages.loader.DownloadKeys
import app.api.constants.ApiConstants
import app.api.constants.IntentLauncher
import app.flow.factory.FragmentFactory
import app.flow.factory.FragmentRequest
import tasks.Action
import app.route.core.nav.builder.RouteBuilder
import app.util.codec.string.impl.StringDecoder
import support.text.TextCodec

/**
 * 流程节点：居中展示，并通过路由创建携带流程路径的 Fragment
 */
class AdFlowHandler(val flowSource: FragmentRequest) : FragmentFactory {
    override fun attach(launcher: IntentLauncher) {
        launcher.gravity = Gravity.CENTER
        // The same default slot size is passed for all four layout values.
        val constant1 = AdSlot.defaultSize()
        launcher.setLayout(constant1, constant1, constant1, constant1)
        launcher.disableFlow = true
    }

    override fun createFragment(pathItem: FeedConfig.PathRule, routerAction: Action): Fragment {
        val flowPath = flowSource.toFlowPath()
        EventDispatcher.broadcast(TextLabels.startEventKey(), flowPath.param)
        val logger = DownloadKeys.instance.createSecondKeyStore()
        val prefix = byteArrayOf()
        TextLabels.decodeInPlace(prefix, 185)
        // The log line ends with the flow key followed by a closing bracket.
        logger.log(String(prefix, Charsets.UTF_8) + StringDecoder.decode(byteArrayOf(), 227) + flowPath.flowKey + "]")
        EventDispatcher.broadcast(TextLabels.endEventKey(), flowPath.param)
        val enablePathList = flowSource.source
            .enablePathList()
        // If navigation returns null or anything that is not a Fragment, the as? cast yields null
        // and a NullPointerException is thrown.
        return RouteBuilder.getInstance().build(TextCodec.decode(byteArrayOf(), 61)).withSerializable(
            app.api.constants.ExtraKeys.FLOW_PATH_KEY,
            flowPath
        )
            .withBoolean(
                TextCodec.decode(
                    byteArrayOf(),
                    165
                ), enablePathList
            )
            .navigation() as? Fragment
            ?: throw NullPointerException(TextCodec.decode(byteArrayOf(), 242))
    }
}
