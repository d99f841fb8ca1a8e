package app.base.module.weather.service.task

import android.app.Service
import android.os.Bundle
import app.base.lib.common.log.debug.DebugLog
import kotlin.coroutines.Continuation

/** The weather service's default work, for any other action; [extras] are the intent's extras. */
class AdDelegate(service: Service, private val extras: Bundle?, completion: Continuation<*>?) :
    ServiceTask(service) {

    override suspend fun run() {
        DebugLog.tag("WeatherService").d("run default, extras: ${extras?.keySet()}")
    }
}
