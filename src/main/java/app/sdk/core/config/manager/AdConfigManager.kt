package app.sdk.core.config.manager

import com.vimedia.core.kinetic.config.ADConfig

/** Holds the ad config (the configured ad positions) that the ad layer loads its positions from. */
class AdConfigManager private constructor() {

    var adConfig: ADConfig = ADConfig()

    companion object {
        private val shared by lazy { AdConfigManager() }

        @JvmStatic
        fun getInstance(): AdConfigManager = shared
    }
}
