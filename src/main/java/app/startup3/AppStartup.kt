/*
 * Acts as an application callback. onCreate installs the crash handler and registers
 * ActivityTracker3 for activity lifecycle events. It then attaches two trackers to
 * ActivityTracker3 and adds LaunchCheck as a predicate on FeedHelper. The remaining callbacks do
 * nothing, getPriority returns 0 and isLazy returns false. LaunchCheck combines three
 * RequestThrottle checks into one boolean.
 */
package app.startup3

import android.app.Application
import android.content.Context
import app.environment.RequestThrottle
import com.codec.text.string.decoder.StringDecoder
import com.core.base.ActivityTracker3
import ad.status.handler.AppForegroundTracker
import app.crash.handler.CrashHandler
import com.core.feed.function.ResultMapper
import com.core.feed.helper.ad.FeedHelper
import com.dn.vi.app.base.app.callback.IAppCallback

class AppStartup : IAppCallback {
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 175)
        }
    }

    override fun attachBaseContext(
        application: Application,
        base: Context
    ) {
    }

    override fun onCreate(application: Application) {
        CrashHandler.init()
        // This registration is what feeds lifecycle events to ActivityTracker3, and the trackers
        // registered below receive them through it.
        application.registerActivityLifecycleCallbacks(ActivityTracker3.getInstance())
        ActivityTracker3.getInstance().register(
            AppForegroundTracker.getInstance()
        )
        ActivityTracker3.getInstance().register(
            com.tracking.activity.ActivityTracker.getInstance()
        )
        FeedHelper.getInstance().addPredicate(
            LaunchCheck(
                application
            )
        )
    }

    override fun onTerminate(application: Application) {
    }

    override fun onLowMemory(application: Application) {
    }

    override fun onTrimMemory(
        application: Application,
        level: Int
    ) {
    }

    override fun getPriority(): Int {
        return 0
    }

    override fun isLazy(): Boolean {
        return false
    }

    /**
     * Passes when the feature is on, the launch check allows it, or the vendor is blocked.
     */
     class LaunchCheck(private val application: Application) : ResultMapper {
        /**
         * Ignores its argument. Example: the feature is off, canShowBanner is false and the vendor
         * is blocked, so it logs event 1 and returns true.
         */
        override fun apply(anyProp: Any?): Boolean {
            var usefulFeature = RequestThrottle.isFeatureEnabled() // 功能 开启

            // 1, 只有在 功能没有开启的情况下 才需要判断
            if (!usefulFeature) {
                // Only consulted when the feature flag is off.
                usefulFeature = RequestThrottle.canShowBanner(application)
            }
            // 如果 广告商被封, 也需要显示广告
            val blockedAd = RequestThrottle.isBlockedVendor()
            if (blockedAd) RequestThrottle.logEvent(1)

            return usefulFeature || blockedAd
        }
    }
}
