package core.proxy.alive.job.state

import framework.lib.app.init.delegate.StartupClock

/** When the app was first started (ms since 1970; 0 = not yet), as the alive job reads it. */
class LaunchTime private constructor() {

    fun value(): Long = StartupClock.instance.startTime

    companion object {
        private val launchTime = LaunchTime()

        @JvmStatic
        fun instance(): LaunchTime = launchTime
    }
}
