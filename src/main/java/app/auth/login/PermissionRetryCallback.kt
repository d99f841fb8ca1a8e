/*
 * Handles a permission result. RESULT_OK reports true. Any other code, including null, retries
 * through PermissionHelper until the shared counter reaches 2, and then it reports false.
 */
package app.auth.login

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.feed.callback.ResultCallback2

/**
 * 权限请求回调实现
 */
class PermissionRetryCallback(
    val callback: ResultCallback2<Boolean>,
    val activity: FragmentActivity
) : (Int?) -> Unit {

    override fun invoke(resultCode: Int?) {
        if (resultCode == Activity.RESULT_OK) {
            // 用户已授权或操作成功
            callback.accept(true)
        } else {
            // The counter lives on PermissionHelper and is shared across instances; starting from
            // 0, the first failure retries and the second reports false.
            PermissionHelper.requestCounter++
            if (PermissionHelper.requestCounter >= 2) {
                callback.accept(false)
            } else {
                PermissionHelper.requestPermissionWithFragment(activity, callback)
            }
        }
    }
}
