package com.sdk.app.core.config

import app.config.update.ConfigBundle
import app.feature.remote.config.update.ConfigStore as OnlineConfig

/** The online configuration the app has received ([OnlineConfig]), under the names its readers use. */
class ConfigStore private constructor() {

    /** The config received, or null while none with content has come in. */
    fun getConfig(): ConfigBundle? = OnlineConfig.config.takeIf { it.hasAnyConfig() }

    /** The config's plain values by name, or null while none has come in. */
    fun getValues(): Map<String, String>? = OnlineConfig.values

    /** Publishes [config] as the one received. */
    fun storeConfig(config: ConfigBundle) {
        OnlineConfig.storeConfig(config)
    }

    /** Asks for a fresh config ([forceProbe]: even while a fetch is running). */
    fun update(forceProbe: Boolean) {
        OnlineConfig.update(forceProbe)
    }

    companion object {
        @JvmStatic
        val instance = ConfigStore()
    }
}
