/*
 * Reports a failed config fetch. The handler first stamps the current time into the last-update
 * subject, then picks event parameters by the throwable's type, broadcasts them under a rebuilt
 * event name, and finally logs the throwable with a rebuilt message. As a (Throwable) -> Unit it
 * can be passed straight to subscribeBy as onError.
 */
package app.config.update

import android.net.ParseException
import app.environment.EventDispatcher
import app.strings.codec.ByteStringDecoder
import com.google.gson.JsonParseException
import com.tz.gg.appproxy.config.ApiResponseException
import common.event.params.eventParamsOf
import common.strings.StringDecoder
import java.net.ConnectException
import java.net.UnknownHostException
import org.json.JSONException
import retrofit2.HttpException

object ErrorReportMapper : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        ConfigStore.lastUpdateSubject.update(System.currentTimeMillis())

        // The event name is kept as chained XOR bytes
        val eventBytes = byteArrayOf()
        // Walks from index 5 down to 1 so each byte is XORed with its predecessor before that
        // predecessor changes; going upward would XOR against bytes already restored.
        for (index in 5 downTo 1) {
            eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[index - 1].toInt()).toByte()
        }
        // Byte 0 has no predecessor, so it is XORed with a fixed key instead.
        eventBytes[0] = (0xD0 xor eventBytes[0].toInt()).toByte()
        val eventName = String(eventBytes)

        // Branches are checked top to bottom and the first matching type wins. An HttpException
        // with code 404 yields the value "404". An ApiResponseException appends its respCode to a
        // decoded prefix. Any other throwable falls to else.
        val reason = when(throwable) {
            is HttpException -> {
                eventParamsOf(StringDecoder.decode(byteArrayOf(), 152) to throwable.code().toString())
            }
            is JsonParseException -> {
                eventParamsOf(StringDecoder.decode(byteArrayOf(), 130) to ByteStringDecoder.decode(byteArrayOf(), 8))
            }
            is JSONException -> {
                eventParamsOf(ByteStringDecoder.decode(byteArrayOf(), 228) to StringDecoder.decode(byteArrayOf(), 40))
            }
            is ParseException -> {
                eventParamsOf(ByteStringDecoder.decode(byteArrayOf(), 72) to ByteStringDecoder.decode(byteArrayOf(), 168))
            }
            is ConnectException -> {
                eventParamsOf(ByteStringDecoder.decode(byteArrayOf(), 227) to StringDecoder.decode(byteArrayOf(), 128))
            }
            is UnknownHostException -> {
                eventParamsOf(StringDecoder.decode(byteArrayOf(), 151) to StringDecoder.decode(byteArrayOf(), 205))
            }
            is ApiResponseException -> {
                eventParamsOf(ByteStringDecoder.decode(byteArrayOf(), 182) to
                        StringDecoder.decode(byteArrayOf(), 235) + throwable.respCode)
            }
            else -> {
                eventParamsOf(ByteStringDecoder.decode(byteArrayOf(), 68) to ByteStringDecoder.decode(byteArrayOf(), 218))
            }
        }

        // Report the failure reason, then log the error
        EventDispatcher.broadcast(eventName, reason)

        val logger = ConfigStore.logger()
        val messageBytes = byteArrayOf()
        // Applies the same backward chain over indices 11 down to 1, with byte 0 keyed by 0xEB.
        for (index in 11 downTo 1) {
            messageBytes[index] = (messageBytes[index].toInt() xor messageBytes[index - 1].toInt()).toByte()
        }
        messageBytes[0] = (messageBytes[0].toInt() xor 0xEB).toByte()
        logger.error(throwable, String(messageBytes))
    }
}
