package app.config.switches

/** Switch store with index-set syntax, kept in [app.base.config.SwitchConfig]. */
object SwitchConfig {
    operator fun set(key: String, value: Boolean) = app.base.config.SwitchConfig.putBoolean(key, value)
}
