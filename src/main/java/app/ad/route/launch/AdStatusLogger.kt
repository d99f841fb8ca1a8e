/*
 * Logs ad status callbacks as info messages. Each value is cast to a nullable AdStatus and
 * appended after a fixed prefix and separator, under a decoded tag. AdRouter passes this object as
 * its ad launch callback.
 */
package app.ad.route.launch

import app.crash.handler.ReportLogger
import app.feed.callback.ResultCallback2
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.shield.text.codec.core.impl.TextDecoder
import o00OOooo.o0oOOOoo.oo0O000O_2

/**
 * 广告状态日志记录器
 */
object AdStatusLogger : ResultCallback2<Any?> {
    override fun accept(value: Any?) {
        // A null value passes the cast and is printed as "null" in the message.
        val status = value as AdStatus?
        val logTag = TextDecoder.decode(byteArrayOf(), 204)
        // 逐字节异或还原字符串
        val bytes = byteArrayOf()
        for (i in 12 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (229 xor bytes[0].toInt()).toByte()
        ReportLogger.logInfo(
            logTag,
            String(bytes, Charsets.UTF_8) + oo0O000O_2.oooOOo0(byteArrayOf(), 250) + status
        )
    }
}
