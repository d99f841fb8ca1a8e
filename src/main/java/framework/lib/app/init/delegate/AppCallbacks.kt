/*
 * Loads the start-up modules named in the manifest's application meta-data, makes each by
 * reflection, and passes each application lifecycle call to them in priority order.
 * BaseApplication calls load once in attachBaseContext and then forwards its own callbacks, and
 * the list does not change after loading.
 */
package framework.lib.app.init.delegate

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import com.dn.vi.app.base.app.callback.IAppCallback

/**
 * The app's start-up modules: each [IAppCallback] named in the manifest by an application
 * `<meta-data android:name="<class>" android:value="IAppCallback"/>`, highest priority first.
 * The application passes its life-cycle calls on to them.
 */
class AppCallbacks private constructor(val modules: List<IAppCallback>) {

    fun attachBaseContext(application: Application, base: Context) {
        modules.forEach { it.attachBaseContext(application, base) }
    }

    fun onCreate(application: Application) {
        modules.forEach { it.onCreate(application) }
    }

    fun onTerminate(application: Application) {
        modules.forEach { it.onTerminate(application) }
    }

    fun onLowMemory(application: Application) {
        modules.forEach { it.onLowMemory(application) }
    }

    fun onTrimMemory(application: Application, level: Int) {
        modules.forEach { it.onTrimMemory(application, level) }
    }

    companion object {
        const val META_VALUE = "IAppCallback"
        private const val TAG = "AppCallbacks"

        /** The modules the manifest of [context]'s package names; only main-process ones unless [isSubProcess] is false. */
        @JvmStatic
        fun load(context: Context, isSubProcess: Boolean): AppCallbacks {
            // If the package info cannot be found, the meta-data is null and the module list stays
            // empty.
            val metaData = try {
                context.packageManager
                    .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
            val modules = ArrayList<IAppCallback>()
            metaData?.keySet()?.forEach { name ->
                if (metaData.get(name) != META_VALUE) return@forEach
                try {
                    // Each module needs an accessible no-argument constructor. A failure is logged
                    // and skips only that module.
                    val module = Class.forName(name).getDeclaredConstructor().newInstance() as IAppCallback
                    // In a sub-process, modules marked main-process-only are left out, and the
                    // main process keeps all of them.
                    if (!isSubProcess || !module.isMainProcessOnly()) modules.add(module)
                } catch (e: Exception) {
                    Log.e(TAG, "start-up module $name not loaded", e)
                }
            }
            // Puts the highest priority first. The sort is stable, so equal priorities keep the
            // order in which the meta-data keys were read.
            modules.sortByDescending { it.getPriority() }
            return AppCallbacks(modules)
        }
    }
}
