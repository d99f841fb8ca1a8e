package com.mc.cpyr.lib_common.utils

/** The game mode the app is in; the main screen is [CUSTOM]. */
enum class Model {
    CUSTOM,
    LOTTERY,
    SCRATCH,
    PHRASE
}
