package app.cache.pages.loader

import app.lock.receiver.ScreenLockReceiver.ActionEvent
import com.tz.gg.zz.lock.BatteryStatusWatcher

class BatteryStatusCallback(private val watcher: BatteryStatusWatcher) : (ActionEvent) -> Unit {
    override fun invoke(event: ActionEvent) {
        watcher.batteryLevel.postUpdate(event.percent)
    }
}
