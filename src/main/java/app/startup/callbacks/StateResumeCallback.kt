/*
 * Logs each AdResult and calls the wrapped callback with true only when the status ordinal is 6 or
 * 7. Every other status is dropped without a call.
 */
package app.startup.callbacks

import app.ad.nativeads.model.AdResult
import app.auth.login.PermissionHelper
import app.feed.callback.ResultCallback2
import app.util.codec.StringDecoder

/**
 * 记录状态，状态序号为6或7时通知回调继续
 */
class StateResumeCallback<T>(
    private val callback: ResultCallback2<Any?>
) : ResultCallback2<Any?> {

    override fun accept(t: Any?) {
        // The cast is not nullable, so a null or non-AdResult value throws here.
        val adResult = t as AdResult<*>

        PermissionHelper.getPermissionFragment().logDebug(StringDecoder.decode(byteArrayOf(), 5) + adResult)

        when (adResult.status.ordinal) {
            6 -> callback.accept(true)
            7 -> callback.accept(true)
            else -> {}
        }
    }
}
