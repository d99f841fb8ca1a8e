package com.mc.cpyr.lib_common.utils

import app.lottie.overlay.LotteryState

/** The game mode the user is in now: the one [LotteryState] holds. */
object ModelManager {
    @JvmStatic
    val current: Model get() = LotteryState.model

    @JvmStatic
    fun setCurrent(model: Model) = LotteryState.setModel(model)
}
