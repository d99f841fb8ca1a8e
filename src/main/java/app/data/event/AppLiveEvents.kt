package app.data.event

import ad.status.handler.BatteryState
import support.live.LiveData2

/** App-wide events: [changed] carries each new battery state. */
object AppLiveEvents {
    @JvmField
    val changed = LiveData2<BatteryState>()
}
