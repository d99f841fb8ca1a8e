package framework.lib.app.config.splash

import android.app.Activity
import android.app.Application
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.startup.callbacks.SplashFragment

/** The splash ad, shown in the splash screen's ad container. */
class SplashAdOption(val application: Application) {

    /**
     * Shows the splash ad page ([SplashFragment]) in [container]; [onFinish] runs when the page reports
     * its outcome (ad closed, failed, clicked or timed out).
     */
    fun show(activity: Activity, container: ViewGroup, onFinish: Runnable) {
        val host = activity as FragmentActivity
        val fragment = SplashFragment()
        host.supportFragmentManager.beginTransaction().add(container.id, fragment).commit()
        SplashFragment.getBtnObserver(fragment).observe(host) { onFinish.run() }
    }
}
