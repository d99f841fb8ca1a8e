/*
 * Chooses and builds the fragment factory for a feed path rule. A FragmentRequest wraps the rule
 * with a name and optional extra text, and can convert itself into a FlowPath. create reads the
 * rule's path type, compares it against keys from StartupBootstrap and the two string decoders,
 * and returns the matching factory built from the request, or null if nothing matches. One branch
 * also rewrites the rule's path type before building its handler.
 */
package app.flow.factory

import ad.config.FeedConfig
import app.ad.fragment.adclose.AdFlowHandler
import app.ad.fragment.adclose.SecondaryFlowFragmentFactory
import app.ads.dialog.StartupBootstrap
import app.flow.ui.plaque.AdFragmentProvider
import app.flow.ui.plaque.FlowFragmentFactory
import app.popup.flow.AdFlowFragmentFactory
import app.util.text.StringDecoder
import ads.flow.handler.FlowFragmentHandler
import ads.flow.stub.StubFlowFragmentHandler
import com.tz.gg.appproxy.config.bean.FlowPath
import strings.codec.TextDecoder

object FragmentRouter {

    /**
     * The source rule is held by reference, so changes made to it in create are visible through
     * this request.
     */
    data class FragmentRequest(
        val source: FeedConfig.PathRule,
        val name: String,
        val extra: String = "",
        val enabled: Boolean = false
    ) {
        /**
         * A null path list from the rule becomes an empty list, so the FlowPath always gets a
         * non-null list.
         */
        fun toFlowPath(): FlowPath = FlowPath(
            name,
            source.pathType(),
            source.paths() ?: emptyList(),
            extra
        )
    }

    /** Picks the factory for the request's path type; null when the type is not handled. */
    @JvmStatic
    fun create(request: FragmentRequest): FragmentFactory? {
        val config = request.source
        // The type is read once, before any branch changes it, so the match uses the rule's
        // original value.
        val type = config.pathType()

        // The type is compared with each key by equality, top to bottom; the first equal key picks
        // the factory and no match gives null.
        return when (type) {
            StartupBootstrap.secondaryText -> SecondaryFlowFragmentFactory(request)
            TextDecoder.decode(byteArrayOf(), 83) -> AdFlowFragmentFactory(request)
            TextDecoder.decode(byteArrayOf(), 174) -> AdFlowFragmentFactory(request)
            TextDecoder.decode(byteArrayOf(), 246) -> app.clean.ad.ui.LoadingViewModel(request)
            StringDecoder.decode(byteArrayOf(), 68) -> FlowFragmentHandler(request)
            TextDecoder.decode(byteArrayOf(), 32),
            TextDecoder.decode(byteArrayOf(), 42),
            StringDecoder.decode(byteArrayOf(), 189),
            StringDecoder.decode(byteArrayOf(), 18) -> FlowFragmentFactory(request)
            StartupBootstrap.primaryText -> StubFlowFragmentHandler(request)
            StringDecoder.decode(byteArrayOf(), 237) -> AdFlowHandler(request)
            StringDecoder.decode(byteArrayOf(), 47) -> {
                // This changes the shared PathRule in place before AdFlowHandler is built, so the
                // handler and any later reader of this rule see the new type instead of the one
                // matched here.
                config.setPathType(StringDecoder.decode(byteArrayOf(), 28))
                AdFlowHandler(request)
            }
            TextDecoder.decode(byteArrayOf(), 32) -> AdFlowFragmentFactory(request)
            StringDecoder.decode(byteArrayOf(), 254) -> AdFlowFragmentFactory(request)
            StringDecoder.decode(byteArrayOf(), 105) -> AdFlowFragmentFactory(request)
            TextDecoder.decode(byteArrayOf(), 59) -> AdFlowFragmentFactory(request)
            TextDecoder.decode(byteArrayOf(), 3) -> AdFlowFragmentFactory(request)
            StringDecoder.decode(byteArrayOf(), 195) -> AdFragmentProvider(request)
            TextDecoder.decode(byteArrayOf(), 216) -> AdFlowFragmentFactory(request)
            TextDecoder.decode(byteArrayOf(), 173) -> AdFlowFragmentFactory(request)
            StringDecoder.decode(byteArrayOf(), 107) -> AdFlowFragmentFactory(request)
            else -> null
        }
    }
}
