package framework.lib.app.common.channel

import framework.lib.app.init.delegate.AppInitDelegate

/** Where the framework's screens (the splash) find the app's config once the process is set up. */
object ComponentRegistry {

    @Volatile
    var appConfig: AppInitDelegate? = null
        private set

    @JvmStatic
    fun attach(config: AppInitDelegate) {
        appConfig = config
    }
}
