/*
 * Starts the DPSdk, handing it a parsed config first when one is available. initSdk checks a
 * shared failure counter and builds a DPSdkConfig with the shared InitCompleteListener. It then
 * decodes and parses configJson and passes the result to registerConfig, which hands it by
 * reflection to a declared method on a class looked up by name. Whether that step succeeded
 * decides which of two decoded keys goes to DPSdk.init, and the outcome is logged with the current
 * ConfigEventHolder version. getPrefixedKey separately builds keys from the current channel's
 * prefix.
 */
package app.feed.ui.click

import android.annotation.SuppressLint
import android.content.Context
import app.codec.core.PayloadCodec
import app.crypto.builder.cipher.StringUtil
import app.crypto.text.cipher.TextCipher
import app.feed.base.core.common.ChannelRepository
import app.feed.base.core.common.Loggers
import app.feed.base.core.log.debug
import app.feed.base.core.log.warn
import app.sdk.dp.core.config.holder.ConfigEventHolder
import app.sdk.dp.core.config.model.ConfigEvent
import api.mercury.request.MercuryApi
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import java.util.concurrent.atomic.AtomicInteger
import lib.event.EventSignal
import lib.text.StringDecoder

object DpSdkHelper {
    @JvmField
    val isWidgetReady = EventSignal<Boolean>()

    private val failureCount = AtomicInteger(0)

    init {
        StringDecoder.decode(byteArrayOf(), 109)
    }

    fun initSdk(context: Context, configJson: String?) {
        // When failureCount is 3 or more, the SDK is not started at all; only a warning with the
        // current count is logged.
        if (failureCount.get() >= 3) {
            Loggers.DEFAULT.warn(
                TextCipher.decode(byteArrayOf(), 5),
                StringUtil.decodeAppend(
                    byteArrayOf(), 70,
                    StringBuilder().append(StringDecoder.decode(byteArrayOf(), 22)).append(failureCount.get())
                )
            )
            return
        }

        val initCallback = InitCompleteListener.INSTANCE

        val config = DPSdkConfig
            .Builder()
            .debug(true)
            .needInitAppLog(false)
            .initListener(initCallback)
            .build()

        // initSuccess stays true only if configJson is non-empty, parses to a non-null model and
        // registerConfig returns without throwing; any Throwable from decoding, parsing or
        // reflection lands in the catch below.
        var initSuccess = true
        try {
            val model = if (configJson.isNullOrEmpty()) {
                Loggers.DEFAULT.debug(TextCipher.decode(byteArrayOf(), 198), TextCipher.decode(byteArrayOf(), 64))
                null
            } else {
                val slots = MercuryApi.parseAdSlots(PayloadCodec.decode(configJson))
                slots
            }
            if (model != null) registerConfig(model) else {
                Loggers.DEFAULT.debug(TextCipher.decode(byteArrayOf(), 134), TextCipher.decode(byteArrayOf(), 2))
                initSuccess = false
            }
        } catch (th: Throwable) {
            th.printStackTrace()
            initSuccess = false
        }

        // DPSdk.init runs in both branches, so the SDK is always started once this point is
        // reached; only the decoded key passed to it depends on initSuccess.
        if (initSuccess) {
            DPSdk.init(context, TextCipher.decode(byteArrayOf(), 64), config)
        } else {
            DPSdk.init(context, StringDecoder.decode(byteArrayOf(), 88), config)
        }

        val configEvent: ConfigEvent = ConfigEventHolder.current
        Loggers.DEFAULT.debug(
            StringDecoder.decode(byteArrayOf(), 249),
            StringDecoder.decode(byteArrayOf(), 155) + initSuccess + TextCipher.decode(byteArrayOf(), 253) + configEvent.version,
        )
    }

    // 通过反射把配置交给 SDK 内部的静态方法
    @SuppressLint("PrivateApi")
    fun registerConfig(model: ConfigEvent) {
        val configCls = Class.forName(StringDecoder.decode(byteArrayOf(), 115))
        val setConfig = configCls.getDeclaredMethod(StringDecoder.decode(byteArrayOf(), 37), ConfigEvent::class.java)
        setConfig.isAccessible = true
        // invoke ignores its receiver argument for a static method; if the looked-up method is an
        // instance method, passing the Class object makes invoke throw, and initSdk catches that.
        setConfig.invoke(configCls, model)
    }

    /**
     * Joins prefix, a decoded separator and type, so prefix "cn" with type "news" gives "cn" +
     * separator + "news"; if type is null or empty the bare prefix is returned, and a missing
     * channel or prefix returns that null or empty prefix unchanged.
     */
    fun getPrefixedKey(type: String?): String? {
        val prefix = ChannelRepository.getInstance().currentChannel()?.prefix
        val prefixedKey = if (!prefix.isNullOrEmpty() && !type.isNullOrEmpty()) {
            prefix + StringDecoder.decode(byteArrayOf(), 98) + type
        } else {
            prefix
        }
        return prefixedKey
    }
}
