package app.environment

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat
import app.base.di.AppComponent
import app.base.di.AppComponentHolder

/** Facts about the installed app that requests and pages show. */
object AppInfo {

    /** The app-wide component. */
    @JvmStatic
    val baseAppComponent: AppComponent
        get() = AppComponentHolder.baseAppComponent

    /** The time the app was last opened, in ms; 0 when not yet saved. */
    @JvmStatic
    val savedLong = SavedLong("last_open_time")

    private val context: Context
        get() = baseAppComponent.context()

    /** The app's name as the launcher shows it. */
    @JvmStatic
    fun displayName(): String = context.applicationInfo.loadLabel(context.packageManager).toString()

    @JvmStatic
    fun appId(): String = AppProxy.appId

    @JvmStatic
    fun channel(): String = AppProxy.channel

    @JvmStatic
    fun deviceId(): String = AppProxy.deviceId

    /** The signed-in user's id; empty, as no account service is joined to this build. */
    @JvmStatic
    fun userId(): String = ""

    /** The key that signs server requests: the app's key. */
    @JvmStatic
    fun signKey(): String = AppProxy.appKey

    @JvmStatic
    fun versionName(): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    @JvmStatic
    fun versionCode(): String =
        PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0)).toString()

    /** A time kept in the app's preferences under [key]. */
    class SavedLong(private val key: String) {
        var value: Long
            get() = prefs().getLong(key, 0L)
            set(v) {
                prefs().edit().putLong(key, v).apply()
            }

        private fun prefs() = context.getSharedPreferences("app_info", Context.MODE_PRIVATE)
    }
}
