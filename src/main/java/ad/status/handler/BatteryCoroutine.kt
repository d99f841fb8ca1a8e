/*
 * Coroutine body that registers BatteryMonitor.callback with BatteryMonitor.stateRegistry and
 * ignores the scope.
 */
package ad.status.handler

import kotlinx.coroutines.CoroutineScope

class BatteryCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        BatteryMonitor.stateRegistry.register(BatteryMonitor.callback)
    }
}
