/*
 * Runnable that schedules an online-config update through WorkScheduler unless its Stopwatch
 * throttle returns -1.
 */
package app.config.update

import app.navigation.deeplink.Stopwatch
import app.scheduler.jobs.WorkScheduler

class PeriodicRefreshTask : Runnable {

    @JvmField
    val timer = Stopwatch()

    override fun run() {
        // The window is 15 minutes in milliseconds, 15 × 60 × 1000 = 900000.
        val elapsed = timer.throttle(15 * 60 * 1000L)
        if (elapsed != -1L) {
            WorkScheduler.instance.scheduleOlCfgUpdate(1)
        }
    }

}
