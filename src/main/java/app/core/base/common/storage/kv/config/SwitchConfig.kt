package app.core.base.common.storage.kv.config

/** The app's switches ([app.base.config.SwitchConfig]) under the name the start-up gate uses. */
object SwitchConfig {
    /** Sets the switch [key] to [value]. */
    @JvmStatic
    fun acceptFlag(key: String, value: Boolean) = app.base.config.SwitchConfig.putBoolean(key, value)
}
