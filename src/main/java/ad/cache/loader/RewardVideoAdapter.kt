/*
 * Bridges ad SDK callbacks for one reward video ad id into AdStatus updates. Each listener
 * callback first traces a message built from logTag and the ad id. It then maps the event to a
 * status: show to SHOW_SUCCESS, close to CLOSE, reward to REWARD and click to CLICK, while a
 * timeout becomes ERROR. Subclasses receive these statuses through the abstract notifyStatus,
 * except close and onTimeout, which go through postStatus instead.
 */
package ad.cache.loader

import android.os.Looper
import app.common.strings.builder.StringUtil
import app.common.text.codec.TextDecoder
import app.log.core.EventTracker
import app.log.ext.trace
import app.sdk.ad.bridge.AdPresenter
import app.sdk.ad.bridge.ShowResult
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam
import text.codec.StringDecoder

abstract class RewardVideoAdapter(val adId: String) : AbstractAdCallback(), AdPresenter.Listener {

    /**
     * Open so subclasses can replace the tag; tag reads back whichever value is in effect.
     */
    open val logTag = StringDecoder.decode(byteArrayOf(), 35) + adId + "]"

    val tag: String get() = logTag

    abstract fun notifyStatus(status: AdStatus, msgId: String)

    fun notifyStatus(status: AdStatus) = notifyStatus(status, "")

    fun updateStatus(status: AdStatus, msg: String) {
        // Delivers on the calling thread only when that is the main thread; from any other thread
        // the call is posted through handler and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) notifyStatus(status, msg) else handler.post { notifyStatus(status, msg) }
    }

    fun cancelTimeout() = cancelTimer()

    fun adInfo(): String = adId

    /**
     * Returns the three flags in the order loaded, shown, closed, for example [true, false,
     * false].
     */
    fun describeState(): String = listOf(loaded, shown, closed).toString()

    fun close(s: String = StringDecoder.decode(byteArrayOf(), 209)) {
        EventTracker.trace(logTag, StringUtil.concatDecoded(byteArrayOf(), 155,
            StringBuilder().append(TextDecoder.decode(byteArrayOf(), 189)).append(adInfo())))
        postStatus(AdStatus.CLOSE,s)
    }


    override fun onShow(p0: ADParam?) {
        EventTracker.trace(logTag, StringUtil.concatDecoded(byteArrayOf(), 219,
            StringBuilder().append(TextDecoder.decode(byteArrayOf(), 91)).append(adInfo())))
        notifyStatus(AdStatus.SHOW_SUCCESS)
    }


    override fun showAd(p0: ADParam?, p1: ShowResult?) {
        EventTracker.trace(logTag, StringDecoder.decode(byteArrayOf(), 100) + adInfo()
                + StringDecoder.decode(byteArrayOf(), 22) + p1?.describe())
        // A show attempt is reported as SHOW_FAILED only when AdDelegate.get() returns false;
        // otherwise this method sends no status at all.
        if (!AdDelegate.get()){
            notifyStatus(AdStatus.SHOW_FAILED)
        }
    }


    override fun onTimeout() {
        EventTracker.trace(logTag, StringUtil.concatDecoded(byteArrayOf(), 73,
            StringBuilder().append(StringDecoder.decode(byteArrayOf(), 192)).append(adInfo())))
        postStatus(AdStatus.ERROR,StringDecoder.decode(byteArrayOf(), 213))
    }


    override fun onClose(p0: ADParam?) {
        EventTracker.trace(logTag, StringUtil.appendDecoded(byteArrayOf(), 36,
            StringBuilder().append(StringDecoder.decode(byteArrayOf(), 123)).append(adInfo())))
        notifyStatus(AdStatus.CLOSE)
    }


    override fun onReward(p0: ADParam?) {
        EventTracker.trace(logTag, StringUtil.appendDecoded(byteArrayOf(), 71,
            StringBuilder().append(TextDecoder.decode(byteArrayOf(), 41)).append(adInfo())))
        notifyStatus(AdStatus.REWARD)
    }


    fun showWithCallback(p0: ShowResult) {
        EventTracker.trace(logTag, TextDecoder.decode(byteArrayOf(), 246) + adInfo()
                + TextDecoder.decode(byteArrayOf(), 128) + p0.describe())
        // Same rule as showAd, but here the ShowResult is non-null.
        if (!AdDelegate.get()){
            notifyStatus(AdStatus.SHOW_FAILED)
        }
    }


    override fun onClick(p0: ADParam?) {
        EventTracker.trace(logTag, StringUtil.appendDecoded(byteArrayOf(), 93,
            StringBuilder().append(StringDecoder.decode(byteArrayOf(), 132)).append(adInfo())))
        notifyStatus(AdStatus.CLICK)
    }

}
