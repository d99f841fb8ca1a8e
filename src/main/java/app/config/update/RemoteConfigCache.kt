package app.config.update

/** The app's online config as last loaded (null until one is): the one [ConfigStore] holds. */
object RemoteConfigCache {
    @JvmStatic
    val config: ConfigBundle? get() = ConfigStore.instance.getConfig()
}
