/*
 * Describes what an SDK implementation must expose: setup through init, app, device and account
 * identity, session and login state, feature flags, activity lifecycle hooks, log level and
 * shutdown.
 */
package app.holder

import android.app.Activity
import android.content.Context
import app.common.arch.state.live.LoadingViewModel

/**
 * IntRange resolves to this package's interface, which takes precedence over Kotlin's
 * default-imported range class.
 */
interface AppSdk : IntRange {

    fun init(context: Context)

    fun getRegion(): String

    fun getAppName(): String

    fun getAppId(): String

    fun getAppKey(): String

    fun getProjectId(): String

    fun getAppVersion(): String

    fun getAppVersionCode(): Int

    fun getChannel(): String

    fun setAccount(account: String)

    fun getAccount(): String

    fun getDeviceId(): String

    fun getOaid(): String

    fun getSdkVersion(): String

    fun getLsn(): String

    fun getPackageName(): String

    fun getLoginState(): LoadingViewModel<Boolean>

    fun clearSession()

    fun getFeatureFlags(): FeatureFlags

    fun attachActivity(activity: Activity)

    fun resumeActivity(activity: Activity)

    fun pauseActivity(activity: Activity)

    fun setLogLevel(consoleLevel: Int)

    fun shutdown()
}
