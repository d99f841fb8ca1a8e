/*
 * Unwraps the config API reply. Code 200 yields its data. Any other code becomes an
 * ApiResponseException carrying the code and message, which the Rx chain delivers to its onError
 * handler.
 */
package app.proxy.config

import app.config.update.ApiResponse
import app.config.update.ReportEvent
import app.strings.StringDecoder
import com.tz.gg.appproxy.config.ApiResponseException
import io.reactivex.rxjava3.functions.Function

object ResponseMapper : Function<ApiResponse<ReportEvent>, ReportEvent> {
    /**
     * 从响应中取出ReportEvent对象
     *
     * @param response 服务端返回的响应对象
     * @return 响应码为200时返回其中的ReportEvent对象
     * @throws ApiResponseException 响应码不是200时抛出
     */
    override fun apply(response: ApiResponse<ReportEvent>): ReportEvent {
        if (response.code == 200) {
            // data!! throws when a 200 reply has no data, and that error also reaches onError.
            return response.data!!
        }
        // 逐字节异或还原错误信息前缀
        val bytes = byteArrayOf()
        for (index in 23 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (104 xor bytes[0].toInt()).toByte()
        // The text is built as prefix, space, code, separator, then message. A null message
        // appears as "null" here, while the exception's third argument receives "" instead.
        val message = String(bytes, Charsets.UTF_8) + ' ' + response.code +
            StringDecoder.decode(byteArrayOf(), 144) + response.message
        throw ApiResponseException(message, response.code, response.message ?: "")
    }

}
