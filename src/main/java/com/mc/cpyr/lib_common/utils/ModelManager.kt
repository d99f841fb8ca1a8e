package com.mc.cpyr.lib_common.utils

import app.lottie.overlay.LotteryState

/** Sets the game mode the user is in now: the one [LotteryState] holds. */
object ModelManager {
    @JvmStatic
    fun setCurrent(model: Model) = LotteryState.setModel(model)
}
