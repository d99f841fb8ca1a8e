/*
 * Calls the controller's unforced login whenever the observed data is a non-null RefreshConfig;
 * null is ignored, and any other type throws on the cast.
 */
package app.auth.login

import app.auth.feed.callback.RefreshConfig
import app.util.crypt.codec.impl.StringCipher
import support.lifecycle.DataObserver

/**
 * 监听 [RefreshConfig] 变化，收到非空值时触发登录回调
 */
class LoginObserver<T>(val ctrl: LoginController) : DataObserver<Any?> {
    override fun onChanged(data: Any?) {
        if ((data as RefreshConfig?) != null) {
            ctrl.login(StringCipher.decrypt(byteArrayOf(), 31))
        }
    }
}
