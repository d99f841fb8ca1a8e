/*
 * Holds the latest check outcome as an observable value, an atomic flag and the raw params, all
 * written by SafeCallbackImpl.result.
 */
package app.safe.delegate

import com.dn.dg.data.SafeCtrParams
import java.util.concurrent.atomic.AtomicBoolean
import common.live.LiveData2
import common.text.StringDecoder
import core.debug.log.DebugLog
import util.text.TextDecoder

object SafeCallbackState {
    val resultEvent = LiveData2(false)
    val resultFlag = AtomicBoolean(false)
    /**
     * Reading this before the first result callback throws UninitializedPropertyAccessException.
     */
    lateinit var params: SafeCtrParams

    // Decodes run once when the object loads; the results are not kept
    init {
        TextDecoder.decode(byteArrayOf(), 234)
        TextDecoder.decode(byteArrayOf(), 85)
        StringDecoder.decode(byteArrayOf(), 36)
    }

    fun log(msg: String) {
        DebugLog.withTag(TextDecoder.decode(byteArrayOf(), 210)).log(msg)
    }
}
