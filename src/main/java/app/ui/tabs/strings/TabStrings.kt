package app.ui.tabs.strings

import java.util.concurrent.atomic.AtomicBoolean

/** State of the lock-screen feature: switched on ([enabledFlag]) and ready to show ([readyFlag]). */
class TabStrings private constructor() {
    val enabledFlag = AtomicBoolean(false)
    val readyFlag = AtomicBoolean(false)

    companion object {
        private val holder by lazy { TabStrings() }

        @JvmStatic
        fun getInstance(): TabStrings = holder
    }
}
