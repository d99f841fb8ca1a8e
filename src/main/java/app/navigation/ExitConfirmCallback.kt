/*
 * Back-press handler for a HostActivity that either shows a toast or exits the app, depending on
 * what the Stopwatch's throttle call reports for a 2,000 ms interval.
 */
package app.navigation

import androidx.activity.OnBackPressedCallback
import app.host.ui.base.page.HostActivity
import app.navigation.deeplink.Stopwatch
import app.weather.ui.showToast

class ExitConfirmCallback(
    private val activity: HostActivity
) : OnBackPressedCallback(true) {

    private val backPressTimer = Stopwatch()

    override fun handleOnBackPressed() {
        val elapsed = backPressTimer.throttle(BACK_EXIT_INTERVAL)
        if (elapsed != -1L) {
            showToast(activity, "再按一次退出")
        } else {
            // Disabled before exiting so this callback stops intercepting back presses.
            isEnabled = false
            activity.exitApp()
        }
    }

    companion object {
        private const val BACK_EXIT_INTERVAL = 2_000L
    }
}
