/*
 * Base reward-video loader that ties an ad load request and its target key to an adapter built
 * from that target's unit id. When lockAdapter binds a non-null ad, the pending timeout is
 * cancelled and the winning ad's platform and eCPM are written into the request. If the timeout
 * fires first, the current state is logged and ERROR is reported. release cancels the timeout and
 * destroys any bound ad.
 */
package app.ad.loader.base

import app.ad.common.config.logging.log
import app.ad.common.config.model.LogModule
import app.ad.session.state.AdLoadRequest
import app.ad.session.state.AdTargetKey
import app.ad.loader.reward.holder.BaseBindingFragment
import app.ad.loader.reward.source.AdSourceMapper
import ad.cache.loader.RewardVideoAdapter
import app.util.string.builder.StringUtil
import app.util.text.codec.decode.TextDecoder
import codec.strings.StringDecoder
import com.vellafen.apiimpl.ad.entity.AdStatus

abstract class BaseAdLoader(
    open val adConfig: AdLoadRequest,
    open val platformConfig: AdTargetKey,
) : RewardVideoAdapter(platformConfig.unitId), AdStateHandler {
    /**
     * Set only by lockAdapter, which may also set it back to null; release destroys it but leaves
     * the reference in place.
     */
    var currentAd: BaseBindingFragment? = null

    override fun onTimeout() {
        super.onTimeout()
        val reason = StringDecoder.decode(byteArrayOf(), 187)
        LogModule.AD.log(
            tag,
            StringUtil.appendDecoded(
                byteArrayOf(),
                96,
                StringBuilder()
                    .append(StringDecoder.decode(byteArrayOf(), 237))
                    .append(describeState())
            )
        )
        // The decoded reason becomes the status message for the ERROR state.
        updateStatus(AdStatus.ERROR, reason)
    }

    override val placement: AdTargetKey get() = platformConfig


    override fun lockAdapter(currentAd: BaseBindingFragment?) {
        LogModule.AD.log(
            StringDecoder.decode(byteArrayOf(), 173),
            TextDecoder.decode(byteArrayOf(), 71) + currentAd?.position
        )
        this.currentAd = currentAd
        // With a null ad, the field is cleared but cancelTimeout is skipped, so any pending
        // timeout stays in place.
        if (currentAd != null) {
            cancelTimeout()
            val adParam = currentAd.adParam
            val config = adConfig
            if (adParam != null) {
                // Copy the winning platform's source, eCPM and extras between request and ad parameters
                config.source = AdSourceMapper.toAdSource(adParam.platformName)
                config.code = adParam.ecpm
                val extras = config.extras
                // Request extras are copied onto the ad parameters only when the request carries a
                // map.
                if (extras != null) {
                    extras.forEach { (k, v) ->
                        adParam.setExtraInfo(k, v)
                    }
                }

            }
        }
    }

    /**
     * Lets AdLoadManager report LOAD_START and LOAD_FAILED through the AdStateHandler interface.
     */
    override fun notifyStatus(status: AdStatus, msg: String) {
        updateStatus(status, msg)
    }


    /**
     * Cancels the timeout before destroying the ad, so no later timeout can report ERROR for this
     * loader.
     */
    open fun release() {
        cancelTimeout()
        currentAd?.destroy()
    }
}
