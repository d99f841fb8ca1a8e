/*
 * Runs one queued ad load for a target key and turns load outcomes into results for a
 * ResultCallback. load starts the timer, reports LOAD_START and joins the manager's pending queue,
 * then asks the manager to load the next item. When loading ends, onStatus picks an ad from
 * AdCache if none is held yet and locks it. release takes the task out of both queues and frees
 * the held ad's parameters.
 */
package app.ad.loader.base

import app.ad.cache.entry.AdCache
import app.ad.holder.BaseBindingFragment
import app.ad.loader.manager.AdLoadManager
import app.ad.session.state.AdLoadRequest
import app.ad.session.state.AdTargetKey
import app.common.strings.builder.StringUtil
import app.common.text.codec.TextDecoder
import app.feed.callback.ResultCallback
import app.log.core.EventTracker
import app.log.ext.trace
import app.sdk.ad.bridge.AdPresenter
import app.sdk.ad.bridge.AdSdkHelper
import com.vellafen.apiimpl.ad.entity.AdStatus
import text.codec.StringDecoder

class AdLoadTask(
    val config: AdLoadRequest,
    val targetKey: AdTargetKey,
    val statusListener: ResultCallback<AdStatus, String>
) : BaseAdLoader(
    config,
    targetKey
){
    val logTag = StringUtil.appendWithChar(
        StringBuilder().append(TextDecoder.decode(byteArrayOf(), 253)), targetKey.unitId, ']')

    /**
     * maxCount comes from attempts, and priority comes from attemptLimit.
     */
    override val maxCount: Int
        get() = config.attempts

    override val priority: Int
        get() = config.attemptLimit

    override val platformConfig: AdTargetKey
        get() = targetKey

    override val adConfig: AdLoadRequest
        get() = config


    override fun load() {
        startTimer(config.timestamp)
        AdLoadManager.instance().run {
            notifyStatus(AdStatus.LOAD_START)
            pendingQueue.loaders.add(this@AdLoadTask)
            loadNext()
        }
    }


    override fun onStatus(
        status: AdStatus,
        msgId: String
    ) {
        EventTracker.trace(logTag, StringDecoder.decode(byteArrayOf(), 20) + status
                + StringDecoder.decode(byteArrayOf(), 212) + msgId)
        when (status) {
            /*LOAD_SUCCESS or LOAD_FAILED need find ad*/
            AdStatus.LOAD_SUCCESS,
            AdStatus.LOAD_FAILED -> {
                var success = true
                var errId = ""
                // An ad already held counts as success even when the status is LOAD_FAILED, and
                // the listener then receives LOAD_SUCCESS.
                if (currentAd == null) {
                    val foundAd =
                        AdCache.instance().selectEntry(targetKey)
                    if (foundAd == null) {
                        // Only a LOAD_SUCCESS with nothing in the cache gets a message; for
                        // example, a LOAD_FAILED with no cached entry reaches the listener as
                        // ERROR with an empty errId.
                        if (status != AdStatus.LOAD_FAILED) {
                            errId = StringUtil.concatDecoded(byteArrayOf(), 8,
                                StringBuilder().append(TextDecoder.decode(byteArrayOf(), 19)).append(targetKey.unitId))
                        }
                        success = false
                    } else {
                        // Calls the base lock and sets lock status 1 directly, which matches what
                        // this class's lockAdapter override does.
                        super.lockAdapter(foundAd)
                        foundAd.adParam.setLockStatus(1)
                    }
                }
                EventTracker.trace(logTag, StringDecoder.decode(byteArrayOf(), 101) + success
                        + StringDecoder.decode(byteArrayOf(), 101) + errId)
                if (success) {
                    statusListener.onResult(AdStatus.LOAD_SUCCESS, errId)
                } else {
                    statusListener.onResult(AdStatus.ERROR, errId)
                }
            }
            else -> statusListener.onResult(status, msgId)
        }
    }


    override fun lockAdapter(adapter: BaseBindingFragment?) {
        super.lockAdapter(adapter)
        adapter?.adParam?.setLockStatus(1)
    }


    override fun release() {
        // Stops the timer, then removes the task from the pending queue and from the queue of the
        // loader returned by getOrCreateLoader; that call may return null, and the step is then
        // skipped.
        super.release()
        cancelTimer()

        AdLoadManager.instance().run {
            pendingQueue.run {
                loaders.remove(this@AdLoadTask)// 将自身从等待队列中移除
            }

            val loader = getOrCreateLoader(this@AdLoadTask)
            loader?.run {
                adQueue.loaders.remove(this@AdLoadTask)
            }


            currentAd?.run {
                AdPresenter.getInstance()
                val adParam = adParam
                // The held ad's parameters are released only when present; with no held ad or a
                // null adParam nothing is freed.
                if (adParam != null) {
                    AdSdkHelper.getInstance().releaseParam(adParam)
                }
            }

        }
    }

}
