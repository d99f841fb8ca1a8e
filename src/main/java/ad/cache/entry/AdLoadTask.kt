/*
 * Runs one ad load attempt for a target and turns loader statuses into listener callbacks. load
 * arms a 60-second timer and hands the task to AdLoadManager's queue, after which notifyStatus
 * reacts by status ordinal. At ordinal 4 a task with no current ad tries to bind one from AdCache,
 * logs whether it did, reports LOAD_END and releases. Ordinals 8 to 11 release before reporting,
 * and any other ordinal only reports.
 */
package ad.cache.entry

import app.ad.activity.listener.AdSourceId
import app.ad.nativeads.model.AdResult
import app.ad.session.state.AdLoadRequest
import app.ad.session.state.AdTargetKey
import app.log.core.LoggerBase
import app.feed.callback.ResultCallback2
import app.ad.loader.base.BaseAdLoader
import app.ad.loader.manager.AdLoadManager
import app.text.builder.core.StringUtil
import app.text.cipher.core.impl.StringCipher
import com.vellafen.apiimpl.ad.entity.AdStatus
import support.strings.StringDecoder

class AdLoadTask(
    val adInfo: AdLoadRequest,
    val adRequest: AdTargetKey,
    private val listener: ResultCallback2<AdResult<AdLoadRequest>>?
) : BaseAdLoader(adInfo, adRequest) {

    override val logTag = StringUtil.buildWith(StringBuilder().append(StringDecoder.decode(byteArrayOf(), 99)), adRequest.unitId, ']')

    /**
     * Both this and priority read the request's fields on every access rather than keeping a
     * snapshot.
     */
    override val maxCount: Int get() = adInfo.attempts

    override val priority: Int get() = adInfo.attemptLimit

    override fun load() {
        // The 60000 ms timeout is armed before queueing, so it also covers time spent waiting in
        // the queue.
        startTimer(60000L)
        AdLoadManager.getInstance().enqueue(this)
    }

    override fun notifyStatus(status: AdStatus, detail: String) {
        when (status.ordinal) {
            4 -> {
                // bound stays true when an ad was already present or one was locked from the
                // cache.
                var bound = true
                val failReason = if (currentAd == null) {
                    val ad = AdCache.instance.selectEntry(adRequest)
                    if (ad != null) {
                        lockAdapter(ad)
                        ""
                    } else {
                        bound = false
                        // An empty failReason means success; a miss yields a message ending with
                        // the unit id and ']'.
                        StringUtil.buildWith(StringBuilder().append(StringDecoder.decode(byteArrayOf(), 127)), adRequest.unitId, ']')
                    }
                } else {
                    ""
                }
                LoggerBase.log(AdSourceId, logTag, StringUtil.buildWithDecoded(byteArrayOf(), 100, StringBuilder().append(StringCipher.decode(byteArrayOf(), 164)).append(bound), failReason))
                // A null from toApiStatus skips the callback, but the release below still runs.
                AdStatus.LOAD_END.toApiStatus()?.let { listener?.accept(AdResult(adInfo, it, failReason)) }
                super.release()
            }
            8, 9, 10, 11 -> {
                // These statuses release the loader before the listener is notified
                super.release()
                status.toApiStatus()?.let { listener?.accept(AdResult(adInfo, it, detail)) }
            }
            else -> {
                status.toApiStatus()?.let { listener?.accept(AdResult(adInfo, it, detail)) }
            }
        }
    }

    /**
     * Only delegates, so releasing behaves exactly as in BaseAdLoader.
     */
    override fun release() {
        super.release()
    }
}
