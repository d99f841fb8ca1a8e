package app.base.module.weather.service.task

import android.app.Service
import app.base.lib.common.log.debug.DebugLog
import kotlin.coroutines.Continuation

/** The weather service's work for the second background action (action label lost). */
class BaseBindingFragment(service: Service, completion: Continuation<*>?) : ServiceTask(service) {

    override suspend fun run() {
        DebugLog.tag("WeatherService").d("run BaseBindingFragment")
    }
}
