/*
 * Handles top-slot ad results by logging each one, forwarding its status to the fragment's top
 * listener and then finishing the activity for status ordinals 4, 6 and 7.
 */
package app.clean.ad.ui

import app.ad.nativeads.model.AdResult
import app.cache.pages.loader.DownloadKeys
import app.core.text.codec.strings.StringDecoder
import app.feed.callback.ResultCallback2

class AdStatusEventConsumer(private val fragment: AdFragment) : ResultCallback2<AdResult<app.ad.session.state.AdLoadRequest>> {
    override fun accept(result: AdResult<app.ad.session.state.AdLoadRequest>) {
        val logger = DownloadKeys.createSecondKeyStore()
        val prefix = StringDecoder.decode(byteArrayOf(), 199)
        // The rest of the message is kept as XOR-chained bytes
        val bytes = byteArrayOf()
        for (index in 6 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (137 xor bytes[0].toInt()).toByte()
        logger.log(prefix + String(bytes, Charsets.UTF_8) + ":" + result)
        // The listener is notified before any finish.
        fragment.topStatusListener.accept(result.status)
        // Matches by declaration position, so reordering AdStatus constants changes which statuses
        // close the screen; other ordinals leave it open.
        when (result.status.ordinal) {
            4 -> AdFragment.finishActivity(fragment)
            6, 7 -> AdFragment.finishActivity(fragment)
        }
    }
}
