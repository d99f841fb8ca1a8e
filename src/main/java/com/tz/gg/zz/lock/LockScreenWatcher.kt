package com.tz.gg.zz.lock

import android.app.Application
import app.navigation.deeplink.Callback

/** The lock screen's watcher: when ready it starts polling the battery broadcasts ([BatteryStatusWatcher]). */
class LockScreenWatcher(application: Application) : Callback {
    val batteryWatcher = BatteryStatusWatcher(application)

    override fun onReady() {
        batteryWatcher.handler.post(batteryWatcher.pollTask)
    }
}
