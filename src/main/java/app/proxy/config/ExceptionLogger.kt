/*
 * Logs a Throwable under a decoded tag and serves as the onError handler of the config request.
 */
package app.proxy.config

import app.base.log.Logger
import app.strings.StringDecoder

object ExceptionLogger : (Throwable) -> Unit {
    /**
     * 打印异常堆栈并记录日志。
     *
     * @param e 需要处理的异常对象。
     */
    override fun invoke(e: Throwable) {
        val tag = StringDecoder.decode(byteArrayOf(), 229)
        Logger.e(tag, e.printStackTrace().toString())
    }

}
