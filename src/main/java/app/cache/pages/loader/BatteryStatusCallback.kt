package app.cache.pages.loader

import app.lock.receiver.ActionEvent
import com.tz.gg.zz.lock.BatteryStatusWatcher

class BatteryStatusCallback(private val watcher: BatteryStatusWatcher) : (ActionEvent) -> Unit {
    override fun invoke(event: ActionEvent) {
        watcher.batteryLevelSubject.accept(event.percent)
    }
}
