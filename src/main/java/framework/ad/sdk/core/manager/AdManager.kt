package framework.ad.sdk.core.manager

import java.util.concurrent.ConcurrentHashMap

/**
 * The app's ad types ("splash", "msg", "video", "plaque") and how often each one may refresh.
 */
class AdManager private constructor() {

    /** Whether an ad may be shown inside a dialog. */
    @Volatile
    var showDialog = false

    private val types = ConcurrentHashMap.newKeySet<String>()
    private val intervals = ConcurrentHashMap<String, Long>()

    /** Enables the ad type [type]. */
    fun addType(type: String) {
        types.add(type)
    }

    /** Minimum time in ms between two refreshes of the ads of [type]. */
    fun setInterval(type: String, interval: Long) {
        intervals[type] = interval
    }

    companion object {
        private val shared by lazy { AdManager() }

        @JvmStatic
        fun getInstance(): AdManager = shared
    }
}
