/*
 * Acts as a callback that takes an AdStatus. Ordinal 3 preloads a reward ad through AdLoader and
 * then reports an event, ordinal 4 only reports an event, and every other status is ignored.
 */
package app.clean.countdown

import app.common.util.text.codec.StringDecoder
import app.environment.EventDispatcher
import app.ads.storage.AdLoader
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import support.text.TextDecoder

class AdStatusHandler(
    val host: GoldDialogFragment
) : (AdStatus) -> Unit {
    override operator fun invoke(status: AdStatus) {
        // statuses are matched by their position in AdStatus
        when (status.ordinal) {
            3 -> {
                AdLoader.loadReward()
                EventDispatcher.report(StringDecoder.decode(byteArrayOf(), 192))
            }
            4 -> {
                EventDispatcher.report(TextDecoder.decode(byteArrayOf(), 103))
            }
        }
    }

}
