/*
 * Groups the ad bridge callback interfaces: AdEmitter carries plain values and errors, and
 * AdSession2 adds loading, message and ad shown or closed events. The companion holds one shared
 * SdkConfig.
 */
package app.ad.bridge

import ad.config.SdkConfig
import common.strings.StringDecoder

interface AdBridgeContracts {

    interface AdEmitter {
        fun onError(value: Any?)
        fun onNext(value: Any?)
    }

    interface AdSession2 : AdEmitter {
        fun showMessage(message: String)
        fun showLoading()

        fun showError(message: String)
        fun hideLoading()

        fun onAdShown()

        fun onAdClosed()
    }

    companion object AdContracts {
        /**
         * Built on first access to the companion, with sdkType set from a decoded string.
         */
        val sdkConfig = SdkConfig().apply { sdkType = StringDecoder.decode(byteArrayOf(), 247) }
    }
}
