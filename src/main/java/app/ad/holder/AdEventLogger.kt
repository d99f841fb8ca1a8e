/*
 * Logs ad lifecycle callbacks from ADManager through LoggerBase under AdSourceId. describeParam
 * turns an ADParam into one line of text, and each logging callback includes that line.
 * onStatusChanged also maps the numeric status to a label and, on a load failure, appends the
 * LoadError fields. The companion holds one lazily created instance.
 */
package app.ad.holder

import com.vimedia.ad.common.ADDefine.ADResult
import com.vimedia.ad.common.ADManager
import com.vimedia.ad.common.ADParam
import shared.strings.StringDecoder
import app.log.core.LoggerBase
import app.ad.activity.listener.AdSourceId
import core.sdk.ad.base.LoadError
import core.util.text.codec.impl.StringCipher

/**
 * 广告加载事件监听及日志打印
 */
internal class AdEventLogger : ADManager.IAdLoadedStatusChanged {

    /**
     * Returns a fixed decoded text for null. Otherwise it joins decoded labels with the param
     * fields in order: position name, type, strategy name, platform name, id and ecpm.
     */
    fun describeParam(param: ADParam?): String {
        if (null == param) return StringDecoder.decode(byteArrayOf(), 83)
        return "${StringDecoder.decode(byteArrayOf(), 51)}${param.positionName}" +
            "${StringCipher.decode(byteArrayOf(), 53)}${param.type}" +
            "${StringDecoder.decode(byteArrayOf(), 4)}${param.strategyName}" +
            "${StringCipher.decode(byteArrayOf(), 127)}${param.platformName}" +
            "${StringCipher.decode(byteArrayOf(), 179)}${param.id}" +
            "${StringDecoder.decode(byteArrayOf(), 31)}${param.ecpm}"
    }

    override fun onStatusChanged(param: ADParam, status: Int) {
        // A status matching none of the listed constants gets an empty label, so only the
        // bracketed number is logged.
        var statusDesc = when (status) {
            ADParam.ADItemStaus_Loading -> StringDecoder.decode(byteArrayOf(), 16)
            ADParam.ADItemStaus_LoadFail -> StringDecoder.decode(byteArrayOf(), 154)
            ADParam.ADItemStaus_LoadSuccess -> StringDecoder.decode(byteArrayOf(), 229)
            ADParam.ADItemStaus_LoadUnknow -> StringCipher.decode(byteArrayOf(), 88)
            ADParam.ADItemStaus_Opening -> StringDecoder.decode(byteArrayOf(), 234)
            ADParam.ADItemStaus_Opened -> StringDecoder.decode(byteArrayOf(), 41)
            ADParam.ADItemStaus_Closing -> StringCipher.decode(byteArrayOf(), 125)
            ADParam.ADItemStaus_Closed -> StringCipher.decode(byteArrayOf(), 219)
            else -> ""
        }
        // Keeps the raw numeric code in brackets next to the label, so the log shows the exact
        // value as well.
        statusDesc = "$statusDesc[$status]"

        // 额外的extra字段
        val buffer = StringBuilder()
        // Error details are gathered only for load failures with a non-null loadError. Code,
        // message and detail are each added, with decoded delimiters around them, only when they
        // are non-empty. Extra comes last and has no trailing delimiter.
        if (status == ADParam.ADItemStaus_LoadFail) {
            param.loadError?.let {
                buffer.append(StringDecoder.decode(byteArrayOf(), 61))
                if (it.code.isNullOrEmpty().not()) {
                    buffer.append(StringCipher.decode(byteArrayOf(), 253))
                        .append(it.code)
                        .append(StringDecoder.decode(byteArrayOf(), 12))
                }
                if (it.message.isNullOrEmpty().not()) {
                    buffer.append(StringCipher.decode(byteArrayOf(), 112))
                        .append(it.message)
                        .append(StringCipher.decode(byteArrayOf(), 145))
                }
                if (it.detail.isNullOrEmpty().not()) {
                    buffer.append(StringCipher.decode(byteArrayOf(), 57))
                        .append(it.detail)
                        .append(StringDecoder.decode(byteArrayOf(), 249))
                }
                if (it.extra.isNullOrEmpty().not()) {
                    buffer.append(StringCipher.decode(byteArrayOf(), 210))
                        .append(it.extra)
                }
            }
        }

        // Writes one log line per status change: the param description, the labelled status and
        // the error buffer, which may be empty.
        LoggerBase.log(AdSourceId, StringCipher.decode(byteArrayOf(), 142),
            "${StringDecoder.decode(byteArrayOf(), 78)}${describeParam(param)} $statusDesc $buffer")
    }

    /**
     * SUCCESS logs only the param description. Every other result also appends error?.describe(),
     * which the string template prints as "null" when no error is passed.
     */
    override fun onAdResult(param: ADParam, result: ADResult, error: LoadError?) {
        if (result == ADResult.SUCCESS) {
            LoggerBase.log(
                AdSourceId,
                StringDecoder.decode(byteArrayOf(), 59),
                StringDecoder.decode(byteArrayOf(), 79) + describeParam(param)
            )
        } else {
            LoggerBase.log(
                AdSourceId,
                StringDecoder.decode(byteArrayOf(), 228),
                "${StringCipher.decode(byteArrayOf(), 85)}${describeParam(param)}" +
                    "${StringDecoder.decode(byteArrayOf(), 148)}${error?.describe()}"
            )
        }
    }

    override fun onAdShow(param: ADParam) {
        // Each show event is logged with the param description under its own tag.
        LoggerBase.log(
            AdSourceId,
            StringCipher.decode(byteArrayOf(), 68),
            StringCipher.decode(byteArrayOf(), 7) + describeParam(param)
        )
    }

    /**
     * Finished events are deliberately not logged.
     */
    override fun onAdFinished(param: ADParam) {}

    companion object {
        @JvmField
        val lazyInstance = lazy {
            AdEventLogger()
        }

        init {
            // Runs one decode call when the class is initialized and discards its result.
            StringDecoder.decode(byteArrayOf(), 1)
        }
    }
}
