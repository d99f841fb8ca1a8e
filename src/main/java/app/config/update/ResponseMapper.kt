/*
 * Maps an ApiResponse to its ConfigBundle payload inside an RxJava chain, or fails the chain with
 * ApiResponseException. On code 200 it also starts a coroutine in GlobalScope and stores the
 * returned Job in the shared ObjectRef, where the caller can reach it.
 */
package app.config.update

import app.util.text.codec.strings.StringDecoder

import com.tz.gg.appproxy.config.ApiResponseException

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ResponseMapper<T, R>(@JvmField val resultHolder: Ref.ObjectRef<Any?>) :
    io.reactivex.rxjava3.functions.Function<ApiResponse, ConfigBundle> {

    override fun apply(response: ApiResponse): ConfigBundle {
        if (response.code == 200) {
            resultHolder.element = GlobalScope.launch(block = ResponseBlock(response, null))
            // The cast is checked at runtime, so a payload of another type throws
            // ClassCastException here after the coroutine has already started.
            return response.data as ConfigBundle
        }
        // Message prefix is decoded in place by chaining XOR over the bytes
        val bytes = byteArrayOf()
        for (index in 23 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (104 xor bytes[0].toInt()).toByte()
        // A missing response.message prints as null in this text, while the exception's own
        // message field gets an empty string.
        val msg = String(bytes, Charsets.UTF_8) + " ${response.code}" + StringDecoder.decode(byteArrayOf(), 59) + response.message
        throw ApiResponseException(msg, response.code, response.message ?: "")
    }
}
