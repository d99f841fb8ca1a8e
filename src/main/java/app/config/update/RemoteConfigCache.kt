package app.config.update

/** The app's online config as last loaded (null until one is). */
object RemoteConfigCache {
    @JvmStatic
    var config: ConfigBundle? = null
}
