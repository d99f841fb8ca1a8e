/*
 * Handles an ad load result by logging its status, storing the request code in SplashAd.loadCount
 * and logging that too. It then routes the status to the matching lifecycle hook on the fragment.
 * The counter is written before dispatch, so any hook that reads it sees the new value.
 */
package app.game.home.ui.splash

import app.feed.callback.ResultCallback2
import app.ad.nativeads.model.AdResult
import app.ad.session.state.AdLoadRequest
import app.base.support.debug.log.tree.DebugLog
import app.util.text.codec.StringDecoder
import common.input.HotInputViewModel

class FinishObserver<T>(
    @JvmField val fragment: BaseBindingFragment
) : ResultCallback2<T> {

    override fun accept(t: T) {
        // Throws ClassCastException if t is not an AdResult; the same applies below if value is
        // not an AdLoadRequest.
        val adResult = t as AdResult<*>
        // 加载结果
        DebugLog.tag(StringDecoder.decode(byteArrayOf(), 191))
            .d(HotInputViewModel.decode(byteArrayOf(), 210) + adResult.status + "]")
        SplashAd.loadCount = (adResult.value as AdLoadRequest).code
        DebugLog.tag(StringDecoder.decode(byteArrayOf(), 191))
            .d(HotInputViewModel.decode(byteArrayOf(), 14) + SplashAd.loadCount + "]")
        // Branches follow the declaration order of the status enum
        when (adResult.status.ordinal) {
            0 -> {
                fragment.onLoadStart()
            }
            // Ordinals 1 and 3 both end in onLoadSuccess.
            1 -> {
                fragment.onLoadSuccess()
            }
            2 -> {
                fragment.onLoadFail()
            }
            3 -> {
                fragment.onLoadSuccess()
            }
            4 -> {
                fragment.onClick()
            }
            5 -> {
                fragment.onShow()
            }
            6 -> {
                fragment.onClose()
            }
            7 -> {
                fragment.onError(StringDecoder.decode(byteArrayOf(), 201))
            }
            else -> {
            }
        }
    }
}
