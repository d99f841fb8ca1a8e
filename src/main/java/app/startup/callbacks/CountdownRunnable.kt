/*
 * Resumes a suspended coroutine with true once a shared counter has reached zero or below, and
 * logs the current count on every run.
 */
package app.startup.callbacks

import app.auth.login.PermissionHelper
import app.util.codec.StringDecoder
import kotlin.Result
import kotlin.coroutines.Continuation
import java.util.concurrent.atomic.AtomicInteger

/**
 * 组合操作模板，用于判断计数器是否为0，满足条件则恢复协程执行
 */
class CountdownRunnable(
    private val counter: AtomicInteger,
    private val continuation: Continuation<Any?>
) : Runnable {
    override fun run() {
        PermissionHelper.getPermissionFragment().logDebug(StringDecoder.decode(byteArrayOf(), 214) +
                counter.get())
        // A count of 1 leaves the coroutine suspended. Once the count reaches 0, or goes negative,
        // the coroutine is resumed with true.
        if ( counter.get() <= 0) {
            continuation.resumeWith(Result.success(true))
        }
    }
}
