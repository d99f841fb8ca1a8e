/*
 * Runs a one-shot, cancellable timeout. startTimer launches a coroutine that waits the given
 * milliseconds and then calls the subclass's onTimeout, and cancelTimer stops it. Only one timer
 * is kept in timerJob, so each start replaces the previous one.
 */
package ad.cache.loader

import app.log.core.LoggerBase
import app.sdk.LogTag
import app.util.text.TextDecoder
import common.text.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open abstract class TimeoutCallback {

    // 使用 Job? 来管理协程
    @JvmField
    var timerJob: Job? = null

    /**
     * 取消计时
     */
    fun cancelTimer() {
        // 如果没有正在运行的任务，直接返回
        timerJob ?: return

        LoggerBase.log(LogTag.AD, StringDecoder.decode(byteArrayOf(), 216), StringDecoder.decode(byteArrayOf(), 237))
        // Cancelling while delay is still waiting ends the coroutine without calling onTimeout.
        timerJob?.cancel()
        timerJob = null // 清空引用，表示已取消
    }

    /**
     * 开启计时
     */
    fun startTimer(millis : Long) {
        LoggerBase.log(LogTag.AD, TextDecoder.decode(byteArrayOf(), 207), TextDecoder.decode(byteArrayOf(), 84) + millis)

        // 1. 取消任何可能正在运行的旧计时器
        timerJob?.cancel()

        // 检查超时时间是否有效
        if (millis <= 0) {
            // A zero or negative timeout cancels the old timer but starts no new one.
            return
        }

        // 2. 在 IO 调度器上启动一个新的协程，并保存到 timerJob
        timerJob = GlobalScope.launch(Dispatchers.IO) {
            // 3. 等待指定的毫秒数
            delay(millis)

            // 如果 delay 正常结束（即没有被取消），说明已经超时
            // 执行超时逻辑
            LoggerBase.log(LogTag.AD, StringDecoder.decode(byteArrayOf(), 20), StringDecoder.decode(byteArrayOf(), 74))
            // This runs on an IO dispatcher thread, not the main thread, so main-thread work in
            // onTimeout must be moved there, for example through postStatus.
            onTimeout()
        }
    }

    /**
     * 超时
     */
    abstract fun onTimeout()
}
