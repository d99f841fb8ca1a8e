package app.sdk.ad.load

import ad.cache.loader.AdPreloader

/** The load listener waiting on each SDK strategy (one load per strategy at a time). */
class AdListenerRegistry private constructor() {
    val listeners = HashMap<String, AdPreloader?>()

    companion object {
        private val shared by lazy { AdListenerRegistry() }
        @JvmStatic
        fun getInstance(): AdListenerRegistry = shared
    }
}
