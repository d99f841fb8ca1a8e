package app.switches

/** Flag store under the name this package uses, kept in [app.base.config.SwitchConfig]. */
object SwitchConfig {
    @JvmStatic
    fun setFlag(key: String, value: Boolean) = app.base.config.SwitchConfig.setSwitch(key, value)
}
