package app.ad.mediation.core.request.impl

import app.ad.splash.AdCallbackAdapter
import com.vimedia.ad.common.ADManager

/** Makes the loader of one [AdRequest]. */
object AdLoadFactory {

    @JvmStatic
    fun create(request: AdRequest, callback: AdCallbackAdapter): Loader = Loader(request, callback)

    /** Loads the requested position through the ad SDK and tells the callback how it went. */
    class Loader(private val request: AdRequest, private val callback: AdCallbackAdapter) {

        /**
         * @param host the screen (or its fragment manager) the ad would be shown over
         * @param tag  names this load in the logs
         */
        fun load(host: Any?, tag: String) {
            val manager = ADManager.getInstance()
            val session = manager.loadAD(request.adId)
            if (session >= 0 && manager.isADReady(request.adId)) {
                callback.onLoadSuccess()
                return
            }
            // No fill: report the error and, when asked, close so the caller's flow goes on.
            callback.onError(tag + session)
            if (request.closeOnError) {
                callback.onClose()
            }
        }
    }
}
