/*
 * Ignores the code and passes true to the wrapped callback.
 */
package app.auth.login

import app.feed.callback.ResultCallback2

/**
 * 收到任意结果即回调成功
 */
class ResultNotifier(val callback: ResultCallback2<Boolean>) : (Int) -> Unit {
    override fun invoke(code: Int) {
        callback.accept(true)
    }
}
