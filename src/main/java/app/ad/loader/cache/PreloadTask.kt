package app.ad.loader.cache

import ad.cache.entry.AdLoadTask
import app.ad.loader.base.BaseAdLoader
import app.ad.session.state.AdLoadRequest
import app.ad.session.state.AdTargetKey
import app.ad.nativeads.model.AdResult
import app.feed.callback.ResultCallback2
import com.vellafen.apiimpl.ad.entity.AdStatus

/**
 * A load that only fills the cache for a placement (no one waits to show it): unlike [AdLoadTask]
 * it never takes a cached item, it just reports its steps to [listener] and lets go at the end.
 */
class PreloadTask(
    request: AdLoadRequest,
    key: AdTargetKey,
    private val listener: ResultCallback2<AdResult<AdLoadRequest>>?
) : BaseAdLoader(request, key) {

    override val maxCount: Int get() = adConfig.attempts

    override val priority: Int get() = adConfig.attemptLimit

    override fun load() {}

    override fun notifyStatus(status: AdStatus, msgId: String) {
        status.toApiStatus()?.let { listener?.accept(AdResult(adConfig, it, msgId)) }
        if (status == AdStatus.LOAD_END) release()
    }
}
