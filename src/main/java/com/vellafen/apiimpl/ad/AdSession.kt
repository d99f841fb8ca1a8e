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

/**
 * One ad load for a host: queues the unit with the ad loader and tells [callback] each step
 * (with no fill: an error, then the end of the load).
 */
class AdSession(
    val request: AdLoadRequest,
    val key: AdTargetKey,
    val callback: ResultCallback2<AdResult<AdLoadRequest>>
) : HostCallback {

    private var host: HostView? = null
    private var task: AdLoadTask? = null

    fun load(view: HostView, slot: Any?, factory: ViewFactory?) {
        host = view
        val task = AdLoadTask(request, key, callback)
        this.task = task
        task.startTimer(request.timestamp)
        AdLoadManager.getInstance().enqueue(task)
    }

    override fun close() {
        task?.release()
        host = null
    }

    override fun onAttach(host: HostView, factory: ViewFactory): Boolean = false

    override fun onReplace(host: HostView, oldFactory: ViewFactory, newFactory: ViewFactory): Boolean = false
}
