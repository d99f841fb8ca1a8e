package com.sdk.app.core.config

/** The online configuration the app has received: null until one has come in. */
class ConfigStore private constructor() {

    /** An online configuration: its values by name. */
    class Config(val values: Map<String, String>) {
        fun hasAnyConfig(): Boolean = values.isNotEmpty()
    }

    @Volatile
    private var config: Config? = null

    fun getConfig(): Config? = config

    fun setConfig(config: Config?) {
        this.config = config
    }

    companion object {
        @JvmStatic
        val instance = ConfigStore()
    }
}
