package app.base.module.weather.service.task

import android.app.Service
import app.base.lib.common.log.debug.DebugLog
import kotlinx.coroutines.CoroutineScope

/**
 * One piece of the weather service's background work, started as a coroutine by the service
 * for the intent action it was given. When the work is done the service stops itself.
 */
abstract class ServiceTask(private val service: Service) : suspend (CoroutineScope) -> Unit {

    protected abstract suspend fun run()

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            run()
        } catch (e: Exception) {
            DebugLog.e(e, "weather task failed")
        } finally {
            service.stopSelf()
        }
    }
}
