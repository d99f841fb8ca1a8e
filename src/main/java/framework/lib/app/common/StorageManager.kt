package framework.lib.app.common

import android.app.Application
import framework.base.common.core.app.application.AppComponentHolder
import framework.lib.app.common.storage.StorageRecord
import framework.lib.app.service.ServiceComponent

/** Sets up the app's storage on each start. */
object StorageManager {

    /** The running app, by its package name. */
    @JvmStatic
    fun currentApp(): String = AppComponentHolder.baseAppComponent.application.packageName

    /** First start (or a start right after one): records the set-up. */
    @JvmStatic
    fun checkPermission(application: Application, component: ServiceComponent, appKey: String?) {
        StorageRecord.getInstance().totalByte = System.currentTimeMillis()
    }

    /** Later starts: makes sure the app's own storage folders exist and records the set-up. */
    @JvmStatic
    fun initUpDateStorage(application: Application, component: ServiceComponent, appKey: String?) {
        application.filesDir.mkdirs()
        application.cacheDir.mkdirs()
        StorageRecord.getInstance().totalByte = System.currentTimeMillis()
    }
}
