package com.vellafen.apiimpl.ad

import ad.cache.entry.AdLoadTask
import app.ad.loader.manager.AdLoadManager
import app.ad.nativeads.model.AdResult
import app.ad.session.state.AdLoadRequest
import app.ad.session.state.AdTargetKey
import app.feed.callback.ResultCallback2
import app.ui.host.HostCallback
import app.ui.host.HostView
import app.ad.activity.listener.click.ViewFactory
import app.ad.holder.AdContainer
import app.ad.impl.vendor.base.cache.NativeAdCache
import app.ad.impl.vendor.holder.NativeAdHolder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import common.widget.factory.DefaultViewFactory
import java.lang.ref.SoftReference

/**
 * One ad load for a host: queues the unit with the ad loader and tells [callback] each step
 * (with no fill: an error, then the end of the load). A loaded item is rendered into the host
 * ([onAttach]): a native-ad holder builds its view in an ad container on the host.
 */
class AdSession(
    val request: AdLoadRequest,
    val key: AdTargetKey,
    val callback: ResultCallback2<AdResult<AdLoadRequest>>
) : HostCallback {

    private var task: AdLoadTask? = null

    fun load(view: HostView, slot: Any?, factory: ViewFactory?) {
        val task = AdLoadTask(request, key, ResultCallback2 { result ->
            if (result.status == AdStatus.LOAD_SUCCESS) onAttach(view, factory ?: DefaultViewFactory())
            callback.accept(result)
        })
        this.task = task
        task.startTimer(request.timestamp)
        AdLoadManager.getInstance().enqueue(task)
    }

    override fun close() {
        task?.release()
    }

    /** Renders the item the load took into [host]; false when the load took none (no fill). */
    override fun onAttach(host: HostView, factory: ViewFactory): Boolean {
        val task = task ?: return false
        val entry = task.currentAd ?: return false
        val holder = NativeAdHolder(entry.key, entry.adParam).also { NativeAdCache.instance.add(it) }
        val container = AdContainer().apply { adView = SoftReference(host) }
        return runCatching {
            container.addADView(holder.createAdView(request.unitId, container, factory, null, task), entry.position)
        }.isSuccess
    }

    override fun onReplace(host: HostView, oldFactory: ViewFactory, newFactory: ViewFactory): Boolean =
        onAttach(host, newFactory)
}
