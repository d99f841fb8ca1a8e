package app.startup

import android.app.Application
import android.content.Context
import com.dn.vi.app.base.app.callback.IAppCallback

/**
 * A start-up module (named in the manifest as an [IAppCallback]) that only needs one [init]
 * when the application is created.
 */
abstract class StartupModule : IAppCallback {

    abstract fun init()

    override fun getPriority(): Int = 0

    override fun attachBaseContext(application: Application, context: Context) {}

    override fun onCreate(application: Application) = init()

    override fun onTerminate(application: Application) {}

    override fun onLowMemory(application: Application) {}

    override fun onTrimMemory(application: Application, level: Int) {}
}
