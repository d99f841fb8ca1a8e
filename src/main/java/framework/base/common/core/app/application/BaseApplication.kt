package framework.base.common.core.app.application

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import android.os.Process
import framework.lib.app.common.DebugConfig
import framework.lib.app.init.delegate.AppCallbacks
import framework.lib.app.init.delegate.AppInitDelegate

/**
 * Base of the application class. The start-up work lives in the application's nested
 * `AppDelegate` class (an [AppInitDelegate] with an (Application) constructor): it is made when
 * the base context is attached and asked to set up the process in [onCreate]. The start-up
 * modules the manifest names ([AppCallbacks]) get the life-cycle calls after it.
 */
open class BaseApplication : Application() {

    var delegate: AppInitDelegate? = null
        private set

    private var appCallbacks: AppCallbacks? = null

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        DebugConfig.debug = (base.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        val appDelegate = createDelegate()
        if (appDelegate != null) {
            delegate = appDelegate
            AppComponentHolder.baseAppComponent = BaseAppComponent(this, appDelegate)
            appDelegate.onAttachContext(base)
        }
        appCallbacks = AppCallbacks.load(this, currentProcessName() != packageName)
        appCallbacks?.attachBaseContext(this, base)
    }

    override fun onCreate() {
        super.onCreate()
        val processName = currentProcessName()
        delegate?.onProcessInit(processName, processName != packageName)
        appCallbacks?.onCreate(this)
    }

    override fun onTerminate() {
        delegate?.onRelease()
        appCallbacks?.onTerminate(this)
        super.onTerminate()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        appCallbacks?.onLowMemory(this)
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        appCallbacks?.onTrimMemory(this, level)
    }

    /** The nested `AppDelegate` of the running application class, or null if it has none. */
    protected open fun createDelegate(): AppInitDelegate? {
        val type = try {
            Class.forName(javaClass.name + "\$AppDelegate", true, javaClass.classLoader)
        } catch (e: ClassNotFoundException) {
            return null
        }
        return type.getConstructor(Application::class.java).newInstance(this) as AppInitDelegate
    }

    private fun currentProcessName(): String {
        if (Build.VERSION.SDK_INT >= 28) {
            val name = getProcessName()
            if (!name.isNullOrEmpty()) return name
        }
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        val pid = Process.myPid()
        manager?.runningAppProcesses?.forEach {
            if (it.pid == pid && !it.processName.isNullOrEmpty()) return it.processName
        }
        return packageName
    }
}
