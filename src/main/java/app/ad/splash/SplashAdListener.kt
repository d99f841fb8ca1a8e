/*
 * Passes each AdCallback lifecycle event on to the caller as an AdStatus, after logging it through
 * EventTracker under one shared entry. Each handler decodes its event name at call time, tracks
 * it, and then invokes the callback, so tracking always happens before the caller reacts.
 */
package app.ad.splash

import app.navigation.deeplink.EventTracker
import app.common.util.text.codec.StringCodec
import base.security.StringCipher
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class SplashAdListener(private val callback: (AdStatus) -> Unit)  : AdCallback {

    override fun onAdReward() {
        EventTracker.getEntry(StringCodec.decode(byteArrayOf(), 142)).trackEvent(StringCodec.decode(byteArrayOf(), 114))
        callback.invoke(AdStatus.REWARD)
    }

    override fun onLoadSuccess() {
        EventTracker.getEntry(StringCodec.decode(byteArrayOf(), 142)).trackEvent(StringCodec.decode(byteArrayOf(), 189))
        callback.invoke(AdStatus.LOAD_SUCCESS)
    }

    override fun onAdShow() {
        // Show and click event names come from StringCipher rather than StringCodec, and a show is
        // reported as AdStatus.NORMAL.
        EventTracker.getEntry(StringCodec.decode(byteArrayOf(), 142)).trackEvent(StringCipher.decrypt(byteArrayOf(), 145))
        callback.invoke(AdStatus.NORMAL)
    }

    override fun onClick() {
        EventTracker.getEntry(StringCodec.decode(byteArrayOf(), 142)).trackEvent(StringCipher.decrypt(byteArrayOf(), 105))
        callback.invoke(AdStatus.CLICK)
    }

    override fun onClose() {
        EventTracker.getEntry(StringCodec.decode(byteArrayOf(), 142)).trackEvent(StringCodec.decode(byteArrayOf(), 97))
        callback.invoke(AdStatus.CLOSE)
    }

    override fun onError(error: String) {
        // The error text is appended to the decoded name, so each distinct message is tracked as a
        // separate event.
        EventTracker.getEntry(StringCodec.decode(byteArrayOf(), 142)).trackEvent(StringCodec.decode(byteArrayOf(), 60) + error)
        callback.invoke(AdStatus.ERROR)
    }

    override fun onLoadEnd() {
        EventTracker.getEntry(StringCodec.decode(byteArrayOf(), 142)).trackEvent(StringCodec.decode(byteArrayOf(), 168))
        callback.invoke(AdStatus.LOAD_END)
    }
}
