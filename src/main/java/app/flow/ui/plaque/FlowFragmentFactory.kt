/*
 * Creates the fragment for one flow step or refuses it. The step's cache key is mapped through
 * ReplacementTable, AdLoader decides whether that id is accepted, and a report with flow key,
 * status, id and node type is sent either way. Accepted ids get a CleanResultFragment wired to
 * FlowStepCallbacks; others run the finish action and then throw AdsException, which callers must
 * handle.
 */
package app.flow.ui.plaque

import androidx.fragment.app.Fragment
import app.ad.activity.listener.AdLoader
import app.ad.activity.listener.QueryBuilder
import ad.config.FeedConfig
import app.api.constants.IntentLauncher
import app.core.main.flow.report.events.report
import app.flow.factory.FragmentFactory
import app.flow.factory.FragmentRequest
import app.ui.tabs.strings.ReplacementTable
import tasks.Action
import app.util.strings.codec.xor.StringDecoder
import app.util.text.builder.BuilderFinisher
import com.tz.gg.appproxy.config.bean.FlowPath
import com.tz.gg.pipe.AdsException
import kits.common.delegates.support.lazyValue
import support.codec.ByteDecoder

class FlowFragmentFactory(
    private val dataSource: FragmentRequest,
) : FragmentFactory {

    /**
     * The flow path is built at most once per factory and shared by the report and the callbacks.
     */
    private val flowPathLazy: Lazy<FlowPath> = lazyValue { dataSource.toFlowPath() }

    override fun attach(action: IntentLauncher) {
        action.requestCode = 1
        action.animated = false
        action.clearTop = true
        action.forceNewTask = false
    }

    override fun createFragment(
        step: FeedConfig.PathRule,
        finishAction: Action
    ): Fragment {
        val replacedId = ReplacementTable.translate(step.cacheKey)
        val useNative = AdLoader.getInstance().accepts(replacedId)
        val flowKey = flowPathLazy.value.flowKey
        // Falls back to a fixed decoded string when QueryBuilder finds no node for the id.
        val nodeType = QueryBuilder.getInstance().findNode(replacedId)?.type ?: ByteDecoder.decode(byteArrayOf(), 91)
        val status = if (useNative) {
            StringDecoder.decode(byteArrayOf(83, 121, 53, 100, 10), 50)
        } else {
            StringDecoder.decode(byteArrayOf(71, 72, 99, 61, 10), 118)
        }
        report(
            flowKey,
            status,
            replacedId,
            nodeType,
            StringDecoder.decode(byteArrayOf(), 158),
        )
        if (useNative) {
            val path = flowPathLazy.value
            val observer = FlowStepCallbacks(finishAction, path)
            return CleanResultFragment.create(replacedId, observer, path)
        } else {
            AdLoader.getInstance().hasAd(replacedId)
            // The finish action runs before the throw, so the flow moves on even though no
            // fragment is returned.
            finishAction.execute()
            val builder = BuilderFinisher.startBuilder(replacedId)
            throw AdsException(211, BuilderFinisher.finish(byteArrayOf(), 167, builder))
        }
    }
}
