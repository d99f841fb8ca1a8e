package com.cornucopia.lib.common.helper

import app.lottie.overlay.LotteryState
import com.mc.cpyr.lib_common.utils.Source

/** Hands the source the current reward game was opened from (see [LotteryState.obtainSource]). */
object SourceDispatcher {
    fun observeEvents(block: (Source) -> Unit) = LotteryState.obtainSource(block)
}
