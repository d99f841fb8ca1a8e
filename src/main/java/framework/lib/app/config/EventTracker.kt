package framework.lib.app.config

import framework.base.common.core.log.LogUtils

/** App events. No analytics service is joined to this build, so events go to the log. */
object EventTracker {
    @JvmStatic
    fun onEvent(eventId: String) {
        LogUtils.log("event: $eventId")
    }
}
