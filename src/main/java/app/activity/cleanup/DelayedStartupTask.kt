/*
 * Waits three seconds, runs the delegate's task on the caller's context, then runs AppProxy
 * deferred init on the main dispatcher and logs the elapsed time. Errors from deferred init are
 * logged and swallowed, while errors from the task propagate.
 */
package app.activity.cleanup

import core.log.DebugLog
import app.environment.AppProxy
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import support.text.TextDecoder
import util.text.StringDecoder

object DelayedStartupTask {

    suspend fun run(base: BaseAppLife, delegate: ActivityLifecycle) {
        // 延遲3秒執行
        delay(3000L)

        val tag = TextDecoder.decode(byteArrayOf(), 87)
        val startTime = System.currentTimeMillis()

        val task = delegate.task
        task.run()

        withContext(Dispatchers.Main) {
            try {
                AppProxy.runDeferredInit()
            } catch (e: Exception) {
                DebugLog.logError(e, TextDecoder.decode(byteArrayOf(), 6))
            }
        }

        // Cost spans the task plus the main-thread init, but excludes the three-second delay,
        // since startTime is read after it.
        val cost = System.currentTimeMillis() - startTime
        DebugLog.withTag(TextDecoder.decode(byteArrayOf(), 151))
            .log("[" + tag + StringDecoder.decode(byteArrayOf(), 28) + cost + StringDecoder.decode(byteArrayOf(), 83))
    }
}
