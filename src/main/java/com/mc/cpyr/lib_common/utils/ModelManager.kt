package com.mc.cpyr.lib_common.utils

/** The game mode the user is in now. */
object ModelManager {
    @JvmStatic
    var current: Model = Model.CUSTOM
        private set

    @JvmStatic
    fun setCurrent(model: Model) {
        current = model
    }
}
