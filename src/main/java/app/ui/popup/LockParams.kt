package app.ui.popup

import app.launch.SplashActivity

/** The parameters of a lock-screen event: hidden strings chosen by [key]; they decode to nothing, so none. */
internal fun SplashActivity.buildParams(key: Int): Map<String, String> = emptyMap()
