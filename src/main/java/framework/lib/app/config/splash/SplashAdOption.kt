package framework.lib.app.config.splash

import android.app.Activity
import android.app.Application
import android.view.ViewGroup

/** The splash ad, shown in the splash screen's ad container. */
class SplashAdOption(val application: Application) {

    /**
     * Asks for a splash ad for [container]; [onFinish] runs once the ad is closed or when there is none.
     * No ad network is joined to this build, so every request ends at once as "no fill".
     */
    fun show(activity: Activity, container: ViewGroup, onFinish: Runnable) {
        onFinish.run()
    }
}
