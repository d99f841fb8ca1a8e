package app.ad.holder

import app.ad.session.state.AdTargetKey
import com.vimedia.ad.common.ADParam

/**
 * One loaded ad item of a placement, kept in the ad cache until a load takes it.
 * [state] says whether a load holds it (lockStatus 1) or it was thrown away.
 */
class BaseBindingFragment(val key: AdTargetKey, val adParam: ADParam) {

    val state = State()

    /** The item's eCPM: the cache hands out the dearest first. */
    val priority: Int get() = adParam.ecpm

    val position: String get() = key.placement

    /** Whether a load has taken this item. */
    val shown: Boolean get() = state.lockStatus == 1

    fun release() {
        state.discarded = true
    }

    fun destroy() = release()

    class State {
        var lockStatus = 0
        var discarded = false
        fun isDiscarded() = discarded
    }
}
