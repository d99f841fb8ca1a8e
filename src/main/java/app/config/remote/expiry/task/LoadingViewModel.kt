package app.config.remote.expiry.task

import app.config.update.ConfigReader
import app.log.core.LoggerBase
import app.cache.model.handler.DefaultCacheEntryHandler
import app.storage.AppHolder
import app.storage.LogTagProvider
import sdk.analytics.service.ServiceLocator
import app.util.builder.ext.StringAppender
import app.util.text.codec.impl.StringCodec
import codec.strings.StringDecoder
import java.util.Calendar

class LoadingViewModel : DefaultCacheEntryHandler() {
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 107)
        }
    }

    // 配置中的比例，限制在 0~1 之间
    val ratio: Float
        get() = run {
            val f = ConfigReader.getFloat(ConfigReader.EXPIRE_RATIO, 0f, 1)
            if (f < 0) {
                0f
            } else if (f > 1) {
                1f
            } else f
        }

    // 当前小时内已过去的秒数
    val secondsOfHour: Int
        get() {
            val instance = Calendar.getInstance()
            return instance[Calendar.MINUTE] * 60 + instance[Calendar.SECOND]
        }

    override var isEnabled: Boolean
        set(_) {}
        get() {
            val value = ratio
            return value > 0 && value < 1
        }

    override fun sizeOf(i: Int): Long {
        val value = ConfigReader.getFloat(ConfigReader.EXPIRE_RATIO, 0f, 1)
        val timeS = (value * 60f * 60f).toInt()
        val current = secondsOfHour
        // 距离本小时内截止秒数的时长；已过截止点则等到下一个小时
        var dals = if (timeS > current) timeS - current else 3600 - current
        val l = dals * 1000L
        val tag = StringDecoder.decode(byteArrayOf(), 106)
        val builder = StringBuilder()
        builder.append(StringCodec.decode(byteArrayOf(), 62))
        builder.append(value)
        builder.append(StringDecoder.decode(byteArrayOf(), 155))
        builder.append(timeS)
        StringAppender.appendDecoded(byteArrayOf(), 210, builder, current)
        LoggerBase.log(
            LogTagProvider,
            tag,
            builder.append(StringCodec.decode(byteArrayOf(), 212)).append(dals).toString()
        )
        return l
    }

    override suspend fun await(): Boolean {
        val locator = ServiceLocator.getInstance()
        val context = AppHolder.instance.context
        val isEnabled = try {
            locator.trackingStatus.isTrackingDisabled(context)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        LoggerBase.log(
            LogTagProvider,
            StringCodec.decode(byteArrayOf(), 82),
            StringCodec.decode(byteArrayOf(), 77) + isEnabled
        )
        var bGet = false
        val oldStatus = isEnabled
        val newStatus = (ratio * 60f * 60f).toInt() > secondsOfHour
        val bChange = oldStatus != newStatus
        LoggerBase.log(
            LogTagProvider,
            StringDecoder.decode(byteArrayOf(), 158),
            StringCodec.decode(byteArrayOf(), 23) + oldStatus + StringDecoder.decode(
                byteArrayOf(),
                101
            ) + newStatus
        )
        if (bChange) {
            val changeLocator = ServiceLocator.getInstance()
            val changeContext = AppHolder.instance.context
            try {
                bGet = changeLocator.trackingStatus.setTrackingEnabled(changeContext, newStatus)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            LoggerBase.log(
                LogTagProvider,
                StringCodec.decode(byteArrayOf(), 138),
                StringDecoder.decode(byteArrayOf(), 17) + bGet
            )
        }
        LoggerBase.log(
            LogTagProvider,
            StringCodec.decode(byteArrayOf(), 251),
            StringDecoder.decode(byteArrayOf(), 12) + bGet
        )
        return bGet
    }
}
