/*
 * Registers a foreground listener when the application is created. On each move to the foreground,
 * an IO coroutine waits and then starts `ReportSendJob` unless `ReportConfig.isSending` is already
 * set. The shared `ForegroundTracker` instance is initialised with the application before the
 * callback is added. All the other lifecycle hooks do nothing.
 */
package app.startup2

import android.app.Application
import android.content.Context
import com.dn.vi.app.base.app.callback.IAppCallback
import ads.guard.ReportConfig
import ads.guard.ReportSendJob
import app.config.executor.ForegroundTracker
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AppStartupCallback : IAppCallback {

    override fun onCreate(application: Application) {
        ForegroundTracker.instance.init(application)
        ForegroundTracker.instance.addForegroundCallback(object : ForegroundTracker.ForegroundCallback {
            override fun onForeground() {
                // Starts the report job once, 10 seconds after coming to the foreground
                GlobalScope.launch(Dispatchers.IO) {
                    delay(TimeUnit.SECONDS.toMillis(10))
                    // The flag is never cleared here. After the first launch, later foreground
                    // events only wait out the delay and skip this branch.
                    if (!ReportConfig.isSending) {
                        ReportConfig.isSending = true
                        GlobalScope.launch {
                            ReportSendJob()
                        }
                    }
                }
            }

            override fun onBackground() = Unit
        })
    }

    override fun getPriority(): Int = 0

    override fun isAsync() = false

    override fun onTerminate(application: Application) = Unit

    override fun onTrimMemory(application: Application, level: Int) = Unit

    override fun onLowMemory(application: Application) = Unit

    override fun attachBaseContext(application: Application, context: Context) = Unit
}
