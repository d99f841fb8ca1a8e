package app.common.broadcast

import app.lottie.text.TextLabels

/** Actions and extras of the lock-screen broadcasts: the three actions that BatteryStatusWatcher registers. */
object LockBroadcasts {
    @JvmStatic fun percentAction(): String = TextLabels.primaryAction()
    @JvmStatic fun modeTwoAction(): String = TextLabels.secondaryAction()
    @JvmStatic fun modeFourAction(): String = TextLabels.tertiaryAction()
    // extra names are hidden strings in the first commit
    @JvmStatic fun percentExtra(): String = ""
    @JvmStatic fun typeExtra(): String = ""
}
