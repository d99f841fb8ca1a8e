/*
 * Receives the check result, records it in SafeCallbackState, then picks follow-up work by
 * outcome.
 */
package app.safe.delegate

import com.dn.dg.SafeCallback
import com.dn.dg.data.SafeCtrParams
import common.text.StringDecoder
import app.environment.AppProxy
import core.debug.log.DebugLog
import util.text.TextDecoder

class SafeCallbackImpl : SafeCallback {

    override fun result(result: Boolean, params: SafeCtrParams) {
        SafeCallbackState.log(StringDecoder.decode(byteArrayOf(), 48) + result)
        // Params is assigned only here, so it stays unset until the first callback.
        SafeCallbackState.resultEvent.value = result
        SafeCallbackState.resultFlag.set(result)
        SafeCallbackState.params = params
        // On failure, launchCheck runs and the message is logged only when startLR is set; startD
        // alone builds text that is never logged.
        if (!result) {
            val sb = StringBuffer(StringDecoder.decode(byteArrayOf(), 49))
            if (SafeCallbackState.params.startD) {
                sb.append(StringDecoder.decode(byteArrayOf(), 83))
            }
            if (SafeCallbackState.params.startLR) {
                sb.append(StringDecoder.decode(byteArrayOf(), 241))
                AppProxy.launchCheck()
                DebugLog.log(sb.toString())
            }
        } else {
            SafeCallbackState.log(TextDecoder.decode(byteArrayOf(), 43))
            AppProxy.launchCheck()
        }
    }
}
