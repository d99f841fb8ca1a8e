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

    /** The config's values by name, or null while none has come in. */
    fun getValues(): Map<String, String>? = config?.values

    fun setConfig(config: Config?) {
        this.config = config
    }

    /** Fetches the config from the server: set by the online-config loader; null while none is joined. */
    @Volatile
    var fetcher: ((forceProbe: Boolean) -> Unit)? = null

    /** Asks for a fresh config ([forceProbe]: even while a fetch is running) through [fetcher]. */
    fun update(forceProbe: Boolean) {
        fetcher?.invoke(forceProbe)
    }

    companion object {
        @JvmStatic
        val instance = ConfigStore()
    }
}
