package com.mc.cpyr.lib_common.config

/** Whether the lottery wheel may be spun. */
object LotteryConfig {
    @JvmStatic
    var enabled: Boolean = true
}
