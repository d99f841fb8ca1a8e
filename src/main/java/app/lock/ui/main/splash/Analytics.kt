package app.lock.ui.main.splash

import app.environment.EventDispatcher

object Analytics {
    @JvmStatic
    fun tracker(): EventDispatcher = EventDispatcher
}
