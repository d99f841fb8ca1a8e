package com.dn.dg.delegate

/**
 * The app's side of the safety check: where it logs, reports events, reads switches and device ids.
 */
interface SafeDelegate {
    fun getLogDelegate(): LogDelegate
    fun getEventDelegate(): EventDelegate
    fun getBehaviorDelegate(): BehaviorDelegate
    fun getParamsDelegate(): ParamsDelegate
}
