package com.game.app.common.config

import app.work.update.UpdateScheduler

/** Whether the app may hand out rewards now (the same switch DialogHelper checks). */
object AppConfig {
    val isReady: Boolean
        get() = UpdateScheduler.enabled
}
