package events.core.bus

import org.greenrobot.eventbus.EventBus

/** The app's event bus. */
object EventRegistry {
    @JvmStatic
    fun instance(): EventBus = EventBus.getDefault()
}
