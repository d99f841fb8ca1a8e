package framework.router.core.api.launcher

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter

/** The app's page router: loads ARouter's route table, with the router's log and debug mode. */
object Router {

    private const val TAG = "Router"

    /** Debug mode; call before [init]. */
    @JvmStatic
    @Synchronized
    fun openDebug() {
        ARouter.openDebug()
    }

    @JvmStatic
    @Synchronized
    fun init(application: Application) {
        application.registerActivityLifecycleCallbacks(RoutedFragmentArguments)
        if (RouterCore.initialized) return
        ARouter.setLogger(RouterCore.logger)
        try {
            RouteTable.register()
            ARouter.init(application)
            RouterCore.initialized = true
        } catch (e: Exception) {
            // the route table could not be read (no generated route classes): pages open without it
            RouterCore.logger.error(TAG, "route table not loaded", e)
        }
    }
}
