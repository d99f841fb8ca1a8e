/*
 * Calls unforced login on every change, including null; a non-null value that is not a Long throws
 * on the cast.
 */
package app.auth.login

import app.util.crypt.codec.impl.StringCipher
import support.lifecycle.DataObserver

/**
 * 收到时间值变化后触发登录回调
 */
class TimeObserver<T>(val ctrl: LoginController) : DataObserver<Any?> {
    override fun onChanged(data: Any?) {
        data as Long?
        ctrl.login(StringCipher.decrypt(byteArrayOf(), 221))
    }
}
