package app.log.core

import app.cache.model.Holder
import util.lazy.LazyDelegates

// 单例日志类
class Logger2 : Holder<LogSink?>(), LogSink {
    var enabled: Boolean = true

    /**
     * 执行日志记录操作，关闭时不输出
     * @param level 日志级别
     * @param tag 日志标签
     * @param message 日志消息
     * @param throwable 可选的异常信息
     */
    override fun log(level: Int, tag: String, message: String, throwable: Throwable?) {
        if (!this.enabled) {
            return
        }
        this.value?.log(level, tag, message, throwable)
    }

    companion object {
        val LAZY_INSTANCE: Lazy<Logger2> =
            LazyDelegates.CoroutineUtils.create { Logger2() }

        /**
         * 获取单例实例
         * @return Logger2的单例实例
         */
        val instance: Logger2
            get() = LAZY_INSTANCE.value
    }
}
