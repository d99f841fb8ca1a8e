/*
 * Rewrites every response body on its way back through OkHttp: when the JSON holds the marked
 * field, its decrypted contents are stored back into the object as a nested JSON object. If
 * parsing or decryption fails, the original text is forwarded unchanged and, at most once every
 * five seconds, an event naming the exception class is broadcast through EventDispatcher.
 */
package app.net.interceptor

import java.util.concurrent.TimeUnit

import common.strings.TextDecoder

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

import org.json.JSONException
import org.json.JSONObject

import app.environment.EventDispatcher
import app.proxy.core.api.config.PayloadCipher
import app.util.text.codec.strings.StringDecoder

class DecryptInterceptor : Interceptor {
    @JvmField
    var lastLogTime = 0L

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val responseBody = response.body
        val mediaType = responseBody?.contentType()
        // string() consumes the original body, so it is read once here and a fresh body with the
        // same media type is built below; a missing body becomes empty text, which JSONObject
        // rejects, leading into the fallback path.
        val body = responseBody?.string() ?: ""

        val newBody = try {
            decryptBody(body)
        } catch (e: Exception) {
            e.printStackTrace()
            val now = System.currentTimeMillis()
            // For example, after a broadcast at 8000 ms a failure at 12000 ms is only printed,
            // while one at 13000 ms broadcasts again.
            if (now - lastLogTime >= TimeUnit.SECONDS.toMillis(5)) {
                lastLogTime = now
                val ex = e::class.java.simpleName
                // Event name is decoded in place by chaining XOR over the bytes
                val eventBytes = byteArrayOf()
                for (index in 7 downTo 1) {
                    eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[index - 1].toInt()).toByte()
                }
                eventBytes[0] = (190 xor eventBytes[0].toInt()).toByte()
                val eventName = String(eventBytes, Charsets.UTF_8)
                EventDispatcher.broadcast(
                    eventName,
                    mapOf(TextDecoder.decode(byteArrayOf(), 238) to StringDecoder.decode(byteArrayOf(), 246), StringDecoder.decode(byteArrayOf(), 111) to ex)
                )
            }
            body
        }

        return response.newBuilder()
            .body(newBody.toResponseBody(mediaType))
            .build()
    }

    @Throws(JSONException::class)
    fun decryptBody(body: String): String {
        val jsonObject = JSONObject(body)
        // A body without this key, or with an empty value below, is returned exactly as received,
        // without being re-serialized.
        if (!jsonObject.has(TextDecoder.decode(byteArrayOf(), 220))) return body
        val encryptedData = jsonObject.getString(StringDecoder.decode(byteArrayOf(), 52))
        if (encryptedData.isEmpty()) return body
        val decrypted = PayloadCipher.decrypt(encryptedData)
        // The decrypted text must itself parse as a JSON object or the call throws; put replaces
        // any existing value under that key, and toString re-serializes the whole object.
        jsonObject.put(TextDecoder.decode(byteArrayOf(), 107), JSONObject(decrypted))
        return jsonObject.toString()
    }
}
