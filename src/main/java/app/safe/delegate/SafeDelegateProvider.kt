/*
 * Hands the SDK its log, event, behavior and params delegates, creating a new instance on every
 * getter call, so no delegate state is shared between callers.
 */
package app.safe.delegate

import com.dn.dg.delegate.BehaviorDelegate
import com.dn.dg.delegate.EventDelegate
import com.dn.dg.delegate.LogDelegate
import com.dn.dg.delegate.ParamsDelegate
import com.dn.dg.delegate.SafeDelegate

class SafeDelegateProvider : SafeDelegate {
    override fun getLogDelegate(): LogDelegate = LogDelegateImpl()

    override fun getEventDelegate(): EventDelegate = EventDelegateImpl()

    override fun getBehaviorDelegate(): BehaviorDelegate = BehaviorDelegateImpl()

    override fun getParamsDelegate(): ParamsDelegate = ParamsDelegateImpl()
}
