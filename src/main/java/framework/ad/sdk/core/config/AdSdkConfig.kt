package framework.ad.sdk.core.config

/** Settings of the ad SDK core, shared by all ad types. */
class AdSdkConfig private constructor() {

    /** Debug mode of the ad SDK (set from the app's debug flag). */
    @Volatile
    var debug = false

    companion object {
        private val shared by lazy { AdSdkConfig() }

        @JvmStatic
        fun getInstance(): AdSdkConfig = shared
    }
}
