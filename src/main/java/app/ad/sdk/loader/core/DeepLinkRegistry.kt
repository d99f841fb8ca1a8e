package app.ad.sdk.loader.core

import app.sdk.core.config.manager.AdConfigManager
import com.vimedia.core.kinetic.config.ADConfig

/** Finds a configured ad position by its name in the loaded ad config. */
class DeepLinkRegistry private constructor() {

    fun find(adId: String): ADConfig.ADPosition? =
        AdConfigManager.getInstance().adConfig.adPositions.firstOrNull { it.type == adId }

    companion object {
        private val shared by lazy { DeepLinkRegistry() }

        @JvmStatic
        fun getInstance(): DeepLinkRegistry = shared
    }
}
