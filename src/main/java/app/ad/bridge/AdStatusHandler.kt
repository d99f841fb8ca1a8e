/*
 * Turns an AdStatus into an ad callback signal, sending a decoded message as a value or as an
 * error.
 */
package app.ad.bridge

import app.feed.callback.ResultCallback2
import app.kots.lifecycle.KotsCapable
import app.strings.codec.ByteStringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import common.strings.StringDecoder

class AdStatusHandler<T>(val fragment: AdFragment) :
        ResultCallback2<Any?> {
    override fun accept(status: Any?) {
        // Dispatches on the position of the status in AdStatus
        when ((status as AdStatus?)?.ordinal) {
            // Matching on ordinals means that reordering the AdStatus constants changes which
            // branch runs, and null or any other status does nothing.
            3 -> {
                fragment.adCallback().onNext(StringDecoder.decode(byteArrayOf(), 150))
            }
            4 -> {
                (fragment.activity as? KotsCapable)?.setKotsAllowed(false)
                fragment.adCallback().onError(ByteStringDecoder.decode(byteArrayOf(), 105))
            }
            else -> {}
        }
    }
}
