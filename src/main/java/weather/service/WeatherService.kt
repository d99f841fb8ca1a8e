/*
 * A Service that offers no binding and dispatches work by the start intent's action. Each start
 * logs the action and any non-zero widgetAdded extra, then launches one task object on the global
 * coroutine scope. The companion's startService starts the service and logs any exception rather
 * than letting it propagate.
 */
package weather.service

import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.IBinder

import app.base.lib.common.log.debug.DebugLog
import app.base.module.weather.service.task.AdDelegate
import app.base.module.weather.service.task.BaseBindingActivity
import app.base.module.weather.service.task.BaseBindingAdapter
import app.base.module.weather.service.task.BaseBindingFragment
import app.base.module.weather.service.task.BaseLoadingFragment
import concurrent.core.coroutine.util.launch

import coroutine.support.CoroutineDispatchers
import coroutine.support.CoroutineScopes

class WeatherService : Service() {

    val worker = BaseBindingActivity()

    /**
     * Returning null gives binding clients no IBinder, so the service is used only through start
     * requests.
     */
    override fun onBind(intent: Intent?): IBinder? {
        DebugLog.tag("WeatherService").d("onBind start")
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        DebugLog.tag("WeatherService").d("onStartCommand")
        val extras = intent?.extras
        val process = intent?.action
        DebugLog.tag("WeatherService").d("bg process: $process")
        // getInt returns 0 when the key is absent, so 0 counts as no widget added; for example,
        // widgetAdded=5 logs [5].
        extras?.getInt("widgetAdded")?.takeIf { it != 0 }?.let {
            DebugLog.i("new widget added. [$it]")
        }
        // The first three branches run on the background dispatcher. Any other action, including a
        // null intent, reaches else, which hands the extras to AdDelegate and passes no
        // dispatcher.
        when (process) {
            "" -> {
                CoroutineScopes.global.launch(
                    CoroutineDispatchers.background,
                    block = BaseLoadingFragment(this, this, null)
                )
            }
            "" -> {
                CoroutineScopes.global.launch(
                    CoroutineDispatchers.background,
                    block = BaseBindingFragment(this, null)
                )
            }
            ""-> {
                CoroutineScopes.global.launch(
                    CoroutineDispatchers.background,
                    block = BaseBindingAdapter(this, null)
                )
            }
            else -> {
                CoroutineScopes.global.launch(
                    block = AdDelegate(this, extras, null)
                )
            }
        }
        // The base Service's return value is passed through, so the restart mode is Service's
        // default.
        return super.onStartCommand(intent, flags, startId)
    }

    override fun startForegroundService(service: Intent?): ComponentName? {
        return super.startForegroundService(service)
    }

    companion object {
        @JvmStatic
        fun startService(context: Context) {
            val intent = Intent(context, WeatherService::class.java)
            // startService can throw, for example IllegalStateException when background starts are
            // not allowed; the exception is logged and not rethrown.
            try {
                context.startService(intent)
            } catch (e: Exception) {
                DebugLog.e(e, "error start service.1")
            }
        }
    }

}
