package core.app.runtime.state.config

/** The online app config's parameters, under the name start-up rules use (null before the first answer). */
object ConfigStore {
    @JvmStatic
    fun configMap(): Map<String, String>? = app.feature.remote.config.update.ConfigStore.values
}
