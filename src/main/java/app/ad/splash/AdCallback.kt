/*
 * Listener for ad lifecycle events; only onAdReady has a default body.
 */
package app.ad.splash

interface AdCallback {

    fun onLoadSuccess()

    fun onError(error: String)

    fun onClick()

    fun onClose()

    fun onAdReady() {}

    fun onAdReward()

    fun onAdShow()

    fun onLoadEnd()
}
