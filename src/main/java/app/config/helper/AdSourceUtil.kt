/*
 * Extension helpers linking ad SDK types to the app's ad config: a gate that checks an ad unit
 * against the stored key list, a forwarder that logs an AdStatus and sets the matching state on an
 * ADParam, and a mapper from a source name to AdSource. The helpers share no state of their own.
 */
package app.config.helper

import app.common.util.text.codec.StringDecoder
import app.config.base.ad.data.LogChannel
import app.ad.nativeads.model.AdUnitId
import app.config.base.ad.data.store.AdConfigStore
import app.config.base.ad.log.log
import com.vellafen.api.biz.ad.entity.ad.AdSource
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam
import guard.strings.TextDecoder

/**
这个方法标识一个广告位是否可以激活
 */

internal fun AdUnitId.canShow(): Boolean {
    // A missing key list and a null findKey result both fall back to false, so no unit can show
    // while the store holds no key list.
    return AdConfigStore.getInstance().adKeyList?.findKey(this) ?: false
}

/**
 *  广告事件结果转换
 */
internal fun ADParam.reportStatus(status: AdStatus) {
    // Each status is logged here before the switch, including statuses that change nothing on the
    // ADParam.
    LogChannel.MAIN.log(
        TextDecoder.decode(byteArrayOf(), 4),
        StringDecoder.decode(byteArrayOf(), 189) + status
    )
    // The branch depends on where each constant is declared in AdStatus, so reordering that enum
    // changes which status triggers each setter. Any other ordinal is ignored.
    when (status.ordinal) {
        3 -> this.setStatusLoadSuccess()
        5 -> this.setStatusOpened()
        8 -> this.setStatusClosed()
        else -> {}
    }
}

/**
 * A null receiver makes the subject null, which matches no branch and yields UNKNOWN. The input is
 * lowercased before it is compared.
 */
internal fun String?.toAdSource(): AdSource {
    return when (this?.lowercase()) {
        // Branch keys are decoded lazily on every call, from top to bottom, until one of them
        // equals the input.
        StringDecoder.decode(byteArrayOf(), 61) -> com.vellafen.api.biz.ad.entity.ad.AdSource.GDT
        TextDecoder.decode(byteArrayOf(), 196) -> com.vellafen.api.biz.ad.entity.ad.AdSource.M_JUHE
        StringDecoder.decode(byteArrayOf(), 50) -> com.vellafen.api.biz.ad.entity.ad.AdSource.VIVO

        TextDecoder.decode(byteArrayOf(), 77) -> com.vellafen.api.biz.ad.entity.ad.AdSource.ADMOB
        StringDecoder.decode(byteArrayOf(), 82) -> com.vellafen.api.biz.ad.entity.ad.AdSource.BAIDU

        StringDecoder.decode(byteArrayOf(), 50) -> com.vellafen.api.biz.ad.entity.ad.AdSource.MI
        TextDecoder.decode(byteArrayOf(), 190) -> com.vellafen.api.biz.ad.entity.ad.AdSource.SIGMOB

        StringDecoder.decode(byteArrayOf(), 68) -> com.vellafen.api.biz.ad.entity.ad.AdSource.MTG

        TextDecoder.decode(byteArrayOf(), 233) -> com.vellafen.api.biz.ad.entity.ad.AdSource.OPPO
        TextDecoder.decode(byteArrayOf(), 1) -> com.vellafen.api.biz.ad.entity.ad.AdSource.TOPON
        TextDecoder.decode(byteArrayOf(), 35) -> com.vellafen.api.biz.ad.entity.ad.AdSource.HEAD_LINE
        StringDecoder.decode(byteArrayOf(), 48) -> com.vellafen.api.biz.ad.entity.ad.AdSource.IRONS
        StringDecoder.decode(byteArrayOf(), 178) -> com.vellafen.api.biz.ad.entity.ad.AdSource.KUAISHOU
        else -> com.vellafen.api.biz.ad.entity.ad.AdSource.UNKNOWN
    }
}
