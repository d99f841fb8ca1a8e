/*
 * Reacts to ad results. When a result reports a closed ad whose unit type matches one of two
 * decoded names, it logs the unit id after a decoded prefix and saves the close time in
 * SwitchConfig under AdsManager's TAG_QUINARY key.
 */
package app.ad.close

import app.ad.nativeads.model.AdResult
import app.ad.session.state.AdLoadRequest
import app.ad.activity.listener.QueryBuilder
import app.cache.pages.loader.DownloadKeys
import app.feed.callback.ResultCallback2
import app.util.text.codec.decoder.TextDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.base.core.common.config.store.SwitchConfig
import support.text.StringDecoder

object AdCloseListener : ResultCallback2<Any> {
    override fun accept(result: Any) {
        result as AdResult<*>
        if (result.status == AdStatus.CLOSE) {
            val adUnitName = QueryBuilder.getInstance().findNode((result.value as AdLoadRequest).unitId)?.type
            if (adUnitName == StringDecoder.decode(byteArrayOf(), 169) || adUnitName == TextDecoder.decode(byteArrayOf(), 152)) {
                val logger = DownloadKeys.instance.createSecondKeyStore()
                // the log prefix is stored XOR-chained; undo the chain from the back
                val prefixBytes = byteArrayOf()
                // Going from index 21 down to 1 XORs each byte with its predecessor while that
                // predecessor is still encoded; index 0 is then XORed with a fixed key.
                for (i in 21 downTo 1) {
                    prefixBytes[i] = (prefixBytes[i].toInt() xor prefixBytes[i - 1].toInt()).toByte()
                }
                prefixBytes[0] = (prefixBytes[0].toInt() xor 190).toByte()
                logger.log(String(prefixBytes, Charsets.UTF_8) + (result.value as AdLoadRequest).unitId)
                // Stores the current epoch milliseconds as the time of this close.
                SwitchConfig.instance.save(AdsManager.instance.TAG_QUINARY, System.currentTimeMillis())
            }
        }
    }
}
