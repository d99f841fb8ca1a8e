package app.environment

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.config.mapping.CfgStatusChecker
import app.safe.delegate.SafeCallbackState
import com.tz.gg.appproxy.AppCfgState
import framework.base.common.core.app.application.AppComponentHolder
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The app-proxy layer: the ids of this install that server requests carry, whether the proxy has
 * started (the user agreed and the start-up ran) and whether the app may run in full (the launch
 * check after the safety SDK's answer). Callers reach it as `AppProxy.x` or `AppProxy.instance.x`.
 */
class AppProxy private constructor() {

    companion object : AppProxyState() {
        private const val TAG = "AppProxy"

        private val startedFlag = AtomicBoolean(false)
        private val launchChecked = AtomicBoolean(false)

        /** The proxy itself. */
        @JvmStatic
        val instance: Companion
            get() = this

        /** The application context. */
        @JvmStatic
        val context: Context
            get() = AppComponentHolder.baseAppComponent.application

        /** Whether the proxy has started. */
        @JvmStatic
        val started: Boolean
            get() = startedFlag.get()

        /** Turns true once the proxy has started. */
        @JvmStatic
        val readyFlag = MutableLiveData(false)

        /** The proxy's log. */
        @JvmStatic
        val store = Store(TAG)

        /** The state of the SDK's app-config fetch: a config status index, -1 while none has answered. */
        @JvmStatic
        val appCfg = AppCfgState(CfgStatusChecker())

        /** The SDK config the proxy has fetched. */
        @JvmStatic
        val proxyConfig = ProxyConfig()

        override fun getAppKey(): String =
            runCatching { AppComponentHolder.baseAppComponent.getAppConfig().appKey }.getOrNull() ?: ""

        @SuppressLint("HardwareIds")
        override fun getDeviceId(): String =
            runCatching { Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) }
                .getOrNull() ?: ""

        override fun getBuildInfo(): String =
            runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }
                .getOrNull() ?: ""

        private val buildInfoOnce by lazy { getBuildInfo() }

        override fun getLazyBuildInfo(): String = buildInfoOnce

        override fun isInitialized(): Boolean = startedFlag.get()

        override fun isLaunchAllowed(): Boolean = startedFlag.get() && launchChecked.get()

        /** Whether the proxy is on: it has started. */
        @JvmStatic
        fun isEnabled(): Boolean = startedFlag.get()

        /** The package list the SDK config named, or null while none has been fetched. */
        @JvmStatic
        fun getPckList(): List<String>? = proxyConfig.pckList

        /** Starts the proxy once the user has agreed; later calls do nothing. */
        @JvmStatic
        fun runPendingStart() {
            if (startedFlag.compareAndSet(false, true)) {
                store.info("started")
                readyFlag.postValue(true)
            }
        }

        /** Called when the safety SDK has answered: the app may run in full only if the SDK allowed it. */
        @JvmStatic
        fun launchCheck() {
            launchChecked.set(SafeCallbackState.resultFlag.get())
            store.info("launch check: " + isLaunchAllowed())
        }

        /** Asks for a fresh MMC config; with no config SDK joined, only logs the request. */
        @JvmStatic
        fun updateMmcConfig() {
            store.debug("mmc config update")
        }
    }

    /** `AppProxy.AppInfo`: the proxy's launch state. */
    object AppInfo {
        @JvmStatic
        fun isLaunchAllowed(): Boolean = AppProxy.isLaunchAllowed()
    }

    /** The SDK config the proxy keeps; [reset] drops it so the next fetch starts afresh. */
    class ProxyConfig {
        @Volatile
        var pckList: List<String>? = null

        fun reset() {
            pckList = null
        }
    }

    /** The proxy's tagged log. */
    class Store(private val tag: String) {
        fun log(message: String) {
            Log.d(tag, message)
        }

        fun debug(message: String) {
            Log.d(tag, message)
        }

        fun info(message: String) {
            Log.i(tag, message)
        }
    }
}
