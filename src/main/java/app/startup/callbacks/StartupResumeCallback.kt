/*
 * Logs the integer result together with the startup task's source description, then resumes the
 * coroutine with true, whatever the result was.
 */
package app.startup.callbacks

import app.auth.login.PermissionHelper
import app.feed.callback.ResultCallback2
import app.util.codec.StringDecoder
import com.vellafen.openlib.ui.SimpleStartupActivity
import kotlin.Result
import kotlin.coroutines.Continuation

/**
 * 记录日志后恢复协程执行
 */
class StartupResumeCallback<T>(
    private val activity: SimpleStartupActivity.StartupTask,
    private val continuation: Continuation<Any?>
) : ResultCallback2<Any?> {
    override fun accept(t: Any?) {
        // The cast is to a nullable Int, so null is logged as is. A non-Int value throws before
        // anything is logged.
        val opened = t as Int?
        PermissionHelper.getPermissionFragment().logInfo(
            StringDecoder.decode(byteArrayOf(), 101) + activity.source.describe() +
                    StringDecoder.decode(byteArrayOf(), 100) + opened
        )

        continuation.resumeWith(Result.success(true))
    }
}
