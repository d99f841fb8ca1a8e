package app.ads.dialog

import app.config.update.ConfigStore

/**
 * Reads title and limit from the loaded configuration, falling back to an empty title and a
 * limit of 50 when no configuration is available.
 */
class RefreshConfig : LoadingViewModel.FinishObserver() {

    override val title: String
        get() = ConfigStore.config?.cfgB?.title ?: ""

    override val limit: Int
        get() = ConfigStore.config?.cfgB?.limit ?: 50
}
