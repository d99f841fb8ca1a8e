/*
 * Starts the ad activity for an ad info and routes its results back to the caller. show wraps a
 * unit code in an AdInfo and always forces the launch. launchAd adapts a status-only callback
 * through ResultForwarder. startAd launches when forced or when the loader accepts the url, and
 * otherwise reports an ERROR result at once. Every launched result passes through ResultCallback,
 * which forwards it to the caller.
 */
package app.ad.dialog.click

import android.content.Context
import app.ad.activity.listener.AdLoader
import app.ad.nativeads.model.AdResult
import app.ad.session.state.AdLoadRequest
import app.feed.callback.ResultCallback2
import app.kots.lifecycle.KotsCapable
import com.vellafen.api.biz.ad.AdActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import util.text.StringDecoder

internal object AdLauncher {
    fun show(context: Context, adUnitCode: String, callback: ResultCallback2<AdStatus>): Boolean {
        return launchAd(context, AdActivity.AdInfo(adUnitCode), true, callback)
    }

    fun launchAd(context: Context, adInfo: AdActivity.AdInfo, ignoreCloseRequest: Boolean, callback: ResultCallback2<AdStatus>): Boolean {
        return startAd(context, adInfo, ignoreCloseRequest, ResultForwarder(callback))
    }

    fun startAd(context: Context, adInfo: AdActivity.AdInfo, s: Boolean, callback: ResultCallback2<AdResult<AdLoadRequest>>): Boolean {
        // When s is true the loader check is skipped, so a forced launch never consults the url.
        if (s || AdLoader.getInstance().accepts(adInfo.url)) {
            AdActivity.launcher.startActivity(context, adInfo, ResultCallback(context, callback))
            return true
        } else {
            // A rejected launch still answers the callback synchronously with ERROR, and the false
            // return tells the caller no activity was started.
            callback.accept(AdResult(AdLoadRequest(adInfo.url), AdStatus.ERROR, StringDecoder.decode(byteArrayOf(), 226)))
            return false
        }
    }

    private class ResultForwarder<T>(private val mDelegate: ResultCallback2<T>?) : ResultCallback2<AdResult<AdLoadRequest>> {
        override fun accept(result: AdResult<AdLoadRequest>) {
            if (mDelegate != null) {
                // Only the status of the result reaches the delegate, and a null delegate drops
                // results without error.
                mDelegate.accept(result.status as T)
            }
        }
    }

    private class ResultCallback(context: Context, private val mCallback: ResultCallback2<AdResult<AdLoadRequest>>?) : ResultCallback2<AdResult<AdLoadRequest>> {
        private val mContext: Context

        init {
            mContext = context
        }

        override fun accept(result: AdResult<AdLoadRequest>) {
            // The caller sees the result before the flag is changed on the context.
            if (mCallback != null) {
                mCallback.accept(result)
            }
            // status ordinal 4 disables the flag on the hosting context
            if (result.status.ordinal == 4 && mContext is KotsCapable) {
                (mContext as KotsCapable).setKotsAllowed(false)
            }
        }
    }
}
