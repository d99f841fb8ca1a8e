package app.base.module.weather.service.task

import android.app.Service
import android.content.Context
import app.base.lib.common.log.debug.DebugLog
import kotlin.coroutines.Continuation

/** The weather service's work for the first background action (action label lost). */
class BaseLoadingFragment(service: Service, context: Context, completion: Continuation<*>?) : ServiceTask(service) {

    override suspend fun run() {
        DebugLog.tag("WeatherService").d("run BaseLoadingFragment")
    }
}
