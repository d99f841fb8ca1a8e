/*
 * Offers two ways to start a splash ad. showSplash passes a host built from the container, the
 * lifecycle owner and the data source to the shared AdLoader, with the status lambda wrapped in
 * ResultCallbackAdapter. loadAd reads AdPolicy once. When it is on, loadAd reports a reward and
 * then a close to the caller through SplashAdListener. Otherwise it builds a loader from
 * AdLoadFactory and loads it on the given FragmentManager under a tag with a random suffix.
 */
package app.ad.splash

import android.view.ViewGroup
import app.ad.mediation.core.request.impl.AdLoadFactory
import app.ad.mediation.core.request.impl.AdRequest
import app.ad.activity.listener.AdLoader
import app.ad.sdk.loader.core.DeepLinkRegistry
import app.ui.host.impl.HostFactory
import app.ad.activity.listener.click.ViewFactory
import app.analytics.ad.event.AdPolicy
import app.analytics.ad.event.AdTracker
import app.common.util.text.codec.StringCodec
import androidx.fragment.app.FragmentManager
import base.data.source.AdDataSource
import androidx.lifecycle.LifecycleOwner
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object SplashAd {

    @JvmField
    var state: Int = 0

    fun showSplash(adId: String, container: ViewGroup, slot: LifecycleOwner, dataSource: AdDataSource = AdDataSource(), factory: ViewFactory, resultCallback: (AdStatus) -> Unit) {
        AdLoader.getInstance().loadAdWithDefaults(
            adId = adId,
            host = HostFactory.create(container),
            adSlot = slot,
            source = dataSource,
            callback = ResultCallbackAdapter(resultCallback)
        )
    }

    fun loadAd(adId: String, worker: FragmentManager, callback: (AdStatus) -> Unit) {
        val listener = SplashAdListener(callback)

        // The policy is read once, so the tracking branch and the reward branch below always agree
        // within a single call.
        val enabled = AdPolicy.isEnabled()
        if (enabled) {
            AdTracker.track(StringCodec.decode(byteArrayOf(), 207))
        }
        val source = DeepLinkRegistry.getInstance().find(adId)
        source?.type

        if (enabled) {
            listener.onAdReward()
            listener.onClose()
        } else {
            val loader = AdLoadFactory.create(AdRequest(adId, true, false, true), AdCallbackAdapter(listener))
            // Tag prefix is stored as chained XOR bytes.
            val tagBytes = byteArrayOf()
            // Working from the top index down combines each byte with its predecessor while that
            // predecessor still holds its stored value.
            for (index in 15 downTo 1) {
                tagBytes[index] = (tagBytes[index].toInt() xor tagBytes[index - 1].toInt()).toByte()
            }
            tagBytes[0] = (245.toByte().toInt() xor tagBytes[0].toInt()).toByte()
            // The suffix is drawn from 1..100, so repeated calls may get different tags, and two
            // calls can also get the same one.
            loader.load(worker, String(tagBytes, Charsets.UTF_8) + (1..100).random())
        }
    }
}
