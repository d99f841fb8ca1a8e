package app.environment

import android.content.Context
import android.util.Log
import app.safe.delegate.SafeCallbackState

/**
 * The guards that hold back the app's feeds and their ads: the safe SDK's result, whether the
 * launch check has let the app start, and a blocked ad vendor (this app keeps no block list).
 */
object RequestThrottle {
    private const val TAG = "RequestThrottle"

    /** Whether the safe SDK has turned the guarded feature on. */
    @JvmStatic
    fun isFeatureEnabled(): Boolean = SafeCallbackState.resultFlag.get()

    /** Whether the banner check holds: the launch check allows it. */
    @JvmStatic
    fun canShowBanner(context: Context): Boolean = AppProxy.isLaunchAllowed()

    /** Whether the ad vendor is blocked; no vendor is blocked here. */
    @JvmStatic
    fun isBlockedVendor(): Boolean = false

    @JvmStatic
    fun logEvent(code: Int) = log("vendor", code)

    private fun log(guard: String, code: Int) {
        Log.d(TAG, "$guard guard held at $code")
    }
}
