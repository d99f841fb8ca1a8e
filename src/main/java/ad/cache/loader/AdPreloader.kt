/*
 * Acts as the preload callback for one ad slot. Construction starts a timeout timer. Either the
 * timeout path or logLoadEnd then ends the load with status posts. A successful load may report
 * SHOW_SUCCESS and cache a fragment wrapping the loaded data. The other methods only write log
 * lines carrying this slot's tag, several of them with elapsed time from getElapsedTime.
 */
package ad.cache.loader

import ad.cache.entry.AdCache
import app.ad.activity.listener.AdSourceId
import app.ad.holder.BaseBindingFragment
import app.ad.session.state.AdTargetKey
import app.config.helper.canShow
import app.config.helper.reportStatus
import app.log.core.LoggerBase
import app.sdk.cache.result.CacheResult
import app.sdk.cache.result.listener.CacheListener
import app.util.format.StringUtil
import app.util.strings.codec.StringDecoder
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam
import common.codec.TextDecoder

/**
 * 广告预加载回调：
 * 构造时启动超时计时，超时后上报加载失败并结束；
 * 加载成功且允许展示时，上报展示状态并将广告放入缓存。
 */
open class AdPreloader(
    val adSpace: AdTargetKey,
    val timeoutMillis: Long = 30000
) : AbstractAdCallback(), CacheListener {
    /**
     * Built once from the slot's unitId and a closing bracket, so every log line from this
     * instance shares one prefix.
     */
    val logTag = StringUtil.appendAndBuild(
        StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 188)),
        adSpace.unitId,
        ']'
    )

    /**
     * The timer runs from construction, and cancelTimer in logLoadEnd is the only place shown here
     * that stops it.
     */
    init {
        startTimer(timeoutMillis)
    }

    /**
     * Posts LOAD_FAILED with a message and then LOAD_END, without checking the shown flag and
     * without cancelling the timer.
     */
    override fun onTimeout() {
        LoggerBase.log(
                AdSourceId,
                logTag,
                StringDecoder.decode(byteArrayOf(), 149)
            )

        postStatus(
            AdStatus.LOAD_FAILED,
            StringDecoder.decode(byteArrayOf(), 157)
        )

        postStatus(AdStatus.LOAD_END)
    }

    override fun logLoadEnd() {
        LoggerBase.log(
            AdSourceId,
            logTag,
            StringUtil.appendSuffix(
                byteArrayOf(), 0,
                StringBuilder().append(TextDecoder.decode(byteArrayOf(), 43))
                    .append(getElapsedTime())
            )
        )

        // LOAD_FAILED is posted only while the inherited shown flag is false, but LOAD_END follows
        // in both cases, so a failure always comes before the end status.
        if (!shown.get())
            postStatus(AdStatus.LOAD_FAILED)
        postStatus(AdStatus.LOAD_END)

        cancelTimer()
    }

    fun logClick() {
        LoggerBase.log(
            AdSourceId,
            logTag,
            StringUtil.appendDetail(
                byteArrayOf(), 18,
                StringBuilder().append(TextDecoder.decode(byteArrayOf(), 84))
                    .append(getElapsedTime())
            )
        )
    }

    fun logError(result: CacheResult) {
        LoggerBase.log(
            AdSourceId,
            logTag,
            StringBuilder().append(TextDecoder.decode(byteArrayOf(), 210))
                .append(result.describe())
                .toString()
        )
    }

    override fun onAdLoaded(param: ADParam?) {
        LoggerBase.log(
            AdSourceId,
            logTag,
            StringUtil.appendDetail(
                byteArrayOf(), 14,
                StringBuilder().append(TextDecoder.decode(byteArrayOf(), 109))
                    .append(getElapsedTime())
            )
        )

        // A null param skips both reporting and caching. Likewise, when canShow returns false
        // nothing is stored, yet LOAD_SUCCESS is still posted below.
        param?.let { data ->
            if (adSpace.canShow()) {
                reportStatus(data, AdStatus.SHOW_SUCCESS)
                // The entry is stored under the slot's cacheKey, and the fragment holds both the
                // slot and the loaded data.
                AdCache.instance.add(
                    adSpace.cacheKey,
                    BaseBindingFragment(adSpace, data)
                )
            }
        }

        postStatus(AdStatus.LOAD_SUCCESS)

    }

    override fun logShowResult(
        param: ADParam?,
        result: CacheResult?
    ) {
        // When param is null, a fixed text replaces the details. Otherwise the position name,
        // type, strategy name, platform name, id and ecpm follow in that order. A null result
        // appends the text "null".
        LoggerBase.log(
            AdSourceId,
            logTag,
            StringBuilder().append(StringDecoder.decode(byteArrayOf(), 127))
                .append(
                    if (param == null) StringDecoder.decode(byteArrayOf(), 157)
                    else StringBuilder()
                        .append(TextDecoder.decode(byteArrayOf(), 122))
                        .append(param.positionName)
                        .append(TextDecoder.decode(byteArrayOf(), 54))
                        .append(param.type)
                        .append(StringDecoder.decode(byteArrayOf(), 37))
                        .append(param.strategyName)
                        .append(StringDecoder.decode(byteArrayOf(), 98))
                        .append(param.platformName)
                        .append(TextDecoder.decode(byteArrayOf(), 87))
                        .append(param.id)
                        .append(StringDecoder.decode(byteArrayOf(), 207))
                        .append(param.ecpm)
                        .toString()
                )
                .append(StringDecoder.decode(byteArrayOf(), 172))
                .append(result?.describe())
                .toString()
        )
    }
}
