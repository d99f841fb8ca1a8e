package framework.base.common.core.app.application

import android.app.Application
import framework.lib.app.init.delegate.AppInitDelegate

/** Holds the app-wide component; [BaseApplication] sets it when the base context is attached. */
object AppComponentHolder {
    @JvmStatic
    lateinit var baseAppComponent: BaseAppComponent
}

/** The running application and its app config (the application's [AppInitDelegate]). */
class BaseAppComponent(val application: Application, private val appConfig: AppInitDelegate) {
    fun getAppConfig(): AppInitDelegate = appConfig
}
