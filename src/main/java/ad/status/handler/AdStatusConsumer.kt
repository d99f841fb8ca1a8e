/*
 * Logs every AdStatus it receives, including null, and turns two specific statuses into events
 * sent through EventDispatcher.
 */
package ad.status.handler

import app.crash.handler.ReportLogger
import app.feed.callback.ResultCallback2
import app.environment.EventDispatcher
import app.util.text.codec.StringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import common.text.TextDecoder

object AdStatusConsumer : ResultCallback2<AdStatus> {
    override fun accept(adStatus: AdStatus?) {
        // Logging comes before the null check, so a null status is still logged, with the text
        // null appended.
        ReportLogger.logInfo(
            StringDecoder.decode(byteArrayOf(), 220),
            TextDecoder.decode(byteArrayOf(), 31) + adStatus
        )
        if (adStatus != null) {
            // Only the statuses at ordinals 3 and 4 trigger a dispatch
            when (adStatus.ordinal) {
                3 -> {
                    EventDispatcher.dispatch(TextDecoder.decode(byteArrayOf(), 2))
                }

                4 -> {
                    EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 170))
                }

                else -> {}
            }
        }
    }
}
