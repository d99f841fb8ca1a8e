package app.log.core

import app.ad.activity.listener.AdSourceId
import app.storage.LogTagProvider
import common.codec.StringDecoder

/**
 * 日志记录的基类
 */
open class LoggerBase {
    @JvmField
    var tag: String = StringDecoder.decode(byteArrayOf(), 25)

    /**
     * 记录警告日志的函数
     *
     * @param description 描述信息，用于简要说明日志内容
     * @param message 日志消息，记录具体的日志内容
     * @param throwable 可选的异常参数，默认为null
     */
    fun warn(description: String, message: String, throwable: Throwable? = null) {
        Logger2.instance.log(5, AdSourceId.sourceKey, "$description,$message", throwable)
    }

    /**
     * 记录错误日志的函数
     *
     * @param description 错误的描述信息
     * @param message 错误的详细消息
     * @param throwable 错误相关的异常对象，默认为null
     */
    fun error(description: String, message: String, throwable: Throwable? = null) {
        Logger2.instance.log(6, this.getTag(), "$description,$message", throwable)
    }

    /**
     * 输出信息日志的函数
     *
     * @param description 日志描述信息
     * @param message 日志消息内容
     * @param throwable 可选的异常参数，默认为null
     */
    fun info(description: String, message: String, throwable: Throwable? = null) {
        Logger2.instance.log(4, this.getTag(), "$description,$message", throwable)
    }

    /**
     * 记录调试消息的方法
     * @param description 与调试相关的信息
     * @param message 调试消息内容
     * @param throwable 可选的异常信息，默认为null
     */
    fun debug(description: String, message: String, throwable: Throwable? = null) {
        Logger2.instance.log(3, LogTagProvider.tag2, "$description,$message", throwable)
    }

    /** Logs [message] at info level, with the receiver as its description. */
    fun String.li(message: String) = info(this, message)

    /** Logs an event line, at info level. */
    fun log(description: String, message: String, throwable: Throwable? = null) {
        info(description, message, throwable)
    }

    companion object {
        /** Logs an event line through [base]. */
        fun log(base: LoggerBase, description: String, message: String) = base.log(description, message)
    }

    open fun getTag(): String {
        // 子类需重写以提供日志标签
        throw NullPointerException()
    }
}
