package com.base.config.app.loader

import app.config.update.ConfigBundle
import app.config.update.RemoteConfigCache

/** The app's online config as last loaded, for callers that only check whether one is there. */
class AppCfgLazy private constructor() {

    /** The loaded config, or null while none has been loaded. */
    fun getAppCfg(): ConfigBundle? = RemoteConfigCache.config

    companion object {
        private val instance = AppCfgLazy()

        @JvmStatic
        fun getInstance(): AppCfgLazy = instance
    }
}
