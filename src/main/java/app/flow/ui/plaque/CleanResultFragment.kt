/*
 * Shows the result page after a cleanup flow and loads an ad into it. Once the activity exists, it
 * reads the ad unit key from its arguments, broadcasts an event with the flow's parameters and
 * sizes the content panel. One second later it requests the ad. Each status change is logged and
 * forwarded to the optional AdStatusObserver. A shown or closed ad tears the host down through
 * finishHost. Build it with the companion's create so the key, observer and path are set before
 * the fragment is attached.
 */
package app.flow.ui.plaque

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.feed.callback.ResultCallback2
import app.ad.activity.listener.AdLoader
import app.ui.host.impl.ViewGroupHost
import app.ad.nativeads.model.AdResult
import app.ad.session.state.AdStatusObserver
import app.ad.util.click.debounceClicks
import app.ui.holder.LottieViewHolder
import app.base.common.framework.ui.navigation.NavigationHub
import app.base.common.framework.ui.page.AdSlot
import app.base.common.framework.ui.page.BaseBindingFragment
import app.base.common.framework.ui.page.HostActivity
import app.lottie.text.TextLabels
import app.environment.EventDispatcher
import app.activity.cleanup.ActivityCleaner
import app.cache.pages.loader.DownloadKeys
import app.main.core.feature.layout.binding.CleanResultBinding
import app.navigation.deeplink.RouteNavigator
import app.text.codec.bytes.decode.TextDecoder
import com.tz.gg.appproxy.config.bean.FlowPath
import com.tz.gg.pipe.kl.KL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lib.strings.StringDecoder

class CleanResultFragment : BaseBindingFragment<CleanResultBinding>() {

    companion object {
        @JvmField
        val logTag: String

        @JvmField
        val argKey: String

        init {
            // each byte is XOR-chained with the one before it; undo from the end
            val tagBytes = byteArrayOf()
            for (i in tagBytes.size - 1 downTo 1) {
                tagBytes[i] = (tagBytes[i].toInt() xor tagBytes[i - 1].toInt()).toByte()
            }
            tagBytes[0] = (190 xor tagBytes[0].toInt()).toByte()
            logTag = String(tagBytes, Charsets.UTF_8)

            val keyBytes = byteArrayOf()
            for (i in keyBytes.size - 1 downTo 1) {
                keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
            }
            keyBytes[0] = (14 xor keyBytes[0].toInt()).toByte()
            argKey = String(keyBytes, Charsets.UTF_8)
        }

        /** The result page for ad unit [key]; [listener] hears the ad's status. */
        @JvmStatic
        fun create(key: String, listener: AdStatusObserver, path: FlowPath): CleanResultFragment = CleanResultFragment().apply {
            // The key travels in the arguments bundle, so it survives fragment recreation. The
            // listener and flowPath are plain fields, so they are null on a fragment the system
            // rebuilds itself.
            arguments = Bundle().apply { putString(argKey, key) }
            this.listener = listener
            flowPath = path
        }
    }

    @JvmField
    var listener: AdStatusObserver? = null

    /**
     * Filled in onActivityCreated from NavigationHub, falling back to false when the entry is
     * missing or not a Boolean. Its value is passed to finishAllActivities.
     */
    @JvmField
    var adEnabled = false
    @JvmField
    var flowPath: FlowPath? = null

    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): CleanResultBinding {
        return CleanResultBinding.inflate(inflater, group, false)
    }

    /**
     * Uses HostActivity.closeHost when the activity is one, and plain finish() otherwise. If the
     * fragment is already detached, neither runs.
     */
    fun finishHost() {
        val host = activity as? HostActivity
        host?.closeHost()
        if (host == null) activity?.finish()

        // A null navigator result counts as active, so the full activity sweep runs unless a KL
        // reports itself inactive. A non-null result that is not a KL throws ClassCastException
        // from the cast.
        if ((RouteNavigator.navigate(StringDecoder.decode(byteArrayOf(), 23)) as KL?)?.isActive() ?: true) {
            ActivityCleaner.getInstance().finishAllActivities(adEnabled)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Without the key the page closes and returns before any event, layout change or ad
        // request happens.
        val key = arguments?.getString(CleanResultFragment.argKey) ?: run {
            finishHost()
            return
        }

        adEnabled = NavigationHub.instance.get(StringDecoder.decode(byteArrayOf(), 206)) as? Boolean ?: false

        // event name, XOR-chained like the companion's strings
        val eventBytes = byteArrayOf()
        for (i in 24 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        eventBytes[0] = (45 xor eventBytes[0].toInt()).toByte()
        // With no flowPath, the event is sent with an empty parameter map.
        EventDispatcher.broadcast(String(eventBytes, Charsets.UTF_8), flowPath?.param ?: mapOf())

        binding.contentPanel.apply {
            // Only adjusts when layout params already exist. The width comes from AdSlot and the
            // height fills the parent. Reassigning the params makes the view apply the change.
            layoutParams?.let { lp ->
                lp.width = AdSlot.contentWidth()
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams = lp
                requestLayout()
            }
        }

        // The ad request waits 1000 ms on the main dispatcher before it starts, and it then uses
        // the binding and the view lifecycle owner.
        viewScope.launch(Dispatchers.Main) {
            delay(1000)
            AdLoader.getInstance().loadAdWithDefaults(
                key, ViewGroupHost(binding.adContainer), viewLifecycleOwner, LottieViewHolder(),
                callback = object : ResultCallback2<AdResult<app.ad.session.state.AdLoadRequest>> {
                    override fun accept(result: AdResult<app.ad.session.state.AdLoadRequest>) {

                        DownloadKeys.instance.createSecondKeyStore().log("$logTag ${String(byteArrayOf().also { TextLabels.xorDecode(it, 98) }, Charsets.UTF_8)}$result")
                        // Only four statuses act and any other is just logged. Load success and
                        // error notify the listener but keep the page. Show and close notify it
                        // and then call finishHost, so the page closes as soon as the ad is
                        // displayed.
                        when(result.status) {
                            com.vellafen.api.biz.ad.entity.ad.AdStatus.LOAD_SUCCESS -> {
                                DownloadKeys.instance.createSecondKeyStore().log("$logTag ${String(byteArrayOf().also { TextLabels.xorDecode(it, 117) }, Charsets.UTF_8)} ")
                                listener?.onLoaded()
                            }
                            com.vellafen.api.biz.ad.entity.ad.AdStatus.ERROR -> {
                                DownloadKeys.instance.createSecondKeyStore().log("$logTag ${String(byteArrayOf().also { TextLabels.xorDecode(it, 230) }, Charsets.UTF_8)} ")
                                listener?.onFailed()
                            }
                            com.vellafen.api.biz.ad.entity.ad.AdStatus.SHOW -> {
                                DownloadKeys.instance.createSecondKeyStore().log("$logTag ${String(byteArrayOf().also { TextLabels.xorDecode(it, 28) }, Charsets.UTF_8)} ")
                                listener?.onShown()
                                finishHost()
                            }
                            com.vellafen.api.biz.ad.entity.ad.AdStatus.CLOSE -> {
                                DownloadKeys.instance.createSecondKeyStore().log("$logTag${TextDecoder.decode(byteArrayOf(), 158)}${String(byteArrayOf().also { TextLabels.xorDecode(it, 175) }, Charsets.UTF_8)} ")
                                listener?.onClosed()
                                finishHost()
                            }
                            else -> {}
                        }
                    }
                }
            )
        }

        // Taps on the action image go through debounceClicks to a ViewClickAction bound to this
        // fragment.
        binding.actionImage.debounceClicks(ViewClickAction(this))
    }

    /**
     * Adds nothing beyond the superclass teardown.
     */
    override fun onDestroyView() {

        super.onDestroyView()
    }
}
