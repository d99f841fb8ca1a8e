package framework.lib.app.common

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import framework.base.common.core.app.application.AppComponentHolder
import framework.lib.app.common.storage.StorageRecord
import framework.lib.app.service.ServiceComponent

/** Sets up the app's storage with its app key and service component on each start. */
object StorageManager {

    @Volatile
    var component: ServiceComponent? = null
        private set

    @Volatile
    var appKey: String? = null
        private set

    /** Whether the app may write to shared storage (checked on the first start). */
    @Volatile
    var storageGranted = false
        private set

    /** The running app, by its package name. */
    @JvmStatic
    fun currentApp(): String = AppComponentHolder.baseAppComponent.application.packageName

    /** First start (or a start right after one): checks the storage permission and records the set-up. */
    @JvmStatic
    fun checkPermission(application: Application, component: ServiceComponent, appKey: String?) {
        attach(component, appKey)
        storageGranted = ContextCompat.checkSelfPermission(application, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED
        StorageRecord.getInstance().totalByte = System.currentTimeMillis()
    }

    /** Later starts: makes sure the app's own storage folders exist and records the set-up. */
    @JvmStatic
    fun initUpDateStorage(application: Application, component: ServiceComponent, appKey: String?) {
        attach(component, appKey)
        application.filesDir.mkdirs()
        application.cacheDir.mkdirs()
        StorageRecord.getInstance().totalByte = System.currentTimeMillis()
    }

    private fun attach(component: ServiceComponent, appKey: String?) {
        this.component = component
        this.appKey = appKey
    }
}
