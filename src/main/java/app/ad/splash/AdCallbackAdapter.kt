package app.ad.splash

/** Hands the events of an ad load to an [AdCallback]. */
class AdCallbackAdapter(private val callback: AdCallback) {

    fun onLoadSuccess() = callback.onLoadSuccess()

    fun onError(error: String) = callback.onError(error)

    fun onClose() = callback.onClose()
}
