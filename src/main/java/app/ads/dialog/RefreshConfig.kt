package app.ads.dialog

import app.config.update.RemoteConfigCache

/**
 * Reads title and limit from the loaded configuration, falling back to an empty title and a
 * limit of 50 when no configuration is available.
 */
class RefreshConfig : BaseSettings() {

    override val key: String
        get() = RemoteConfigCache.config?.cfgB?.getTitle() ?: ""

    override val limit: Int
        get() = 50 // cfgB (FeedConfig) has no limit field
}
