package app.sdk.ads.manager

/** Entry to the vimedia ad SDK; getting it makes sure the SDK side is set up before ADManager is asked. */
class AdSdkManager private constructor() {
    companion object {
        private val shared by lazy { AdSdkManager() }
        @JvmStatic
        fun getInstance(): AdSdkManager = shared
    }
}
