/*
 * Runs a runtime-permission flow for a FragmentActivity and reports results through
 * ResultCallback2 callbacks. The public requestPermissions removes one particular permission from
 * the list, requests it on its own first if it was there, and then passes the rest to the private
 * overload. That overload records the outcome in SwitchConfig and reports to the retry callback.
 * requestPermissionWithFragment instead shows a WelcomeDialog and, unless it returns -1, follows
 * it with a WelcomeConfirmDialog whose results go to PermissionRetryCallback.
 */
package app.auth.login

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.feed.callback.ResultCallback2
import app.ui.span.WelcomeConfirmDialog
import app.ui.span.WelcomeDialog
import app.base.common.core.config.switches.SwitchConfig
import app.base.common.core.log.tag.Logger
import app.core.text.codec.TextDecoder
import app.environment.AppProxy
import app.environment.EventDispatcher
import app.permission.request.PermissionRequester
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import support.strings.StringDecoder

internal object PermissionHelper {

    @JvmField
    var requestCounter = 0

    private val TAG = StringDecoder.decode(byteArrayOf(), 34)

    /**
     * A WelcomeDialog result of -1 reports true at once; any other emitted value opens the confirm
     * dialog, and PermissionRetryCallback handles its results.
     */
    fun requestPermissionWithFragment(activity: FragmentActivity, callback: ResultCallback2<Boolean>) {
        WelcomeDialog().apply { arguments = Bundle() }.showForResult(
            activity.supportFragmentManager,
            StringDecoder.decode(byteArrayOf(), 26)
        ).subscribeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = {
            if (it == -1) {
                callback.accept(true)
            } else {
                WelcomeConfirmDialog().apply { arguments = Bundle() }.showForResult(
                    activity.supportFragmentManager,
                    TextDecoder.decode(byteArrayOf(), 218)
                ).subscribeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onNext = PermissionRetryCallback(callback, activity))
            }
        })
    }

    /**
     * callback tells whether the separately handled permission was in the list, and retry receives
     * the final outcome.
     */
    fun requestPermissions(
        activity: FragmentActivity,
        permissions: Array<String>,
        callback: ResultCallback2<Boolean>,
        retry: ResultCallback2<Boolean>,
    ) {
        getPermissionFragment().log(TextDecoder.decode(byteArrayOf(), 109))
        // An empty list counts as success on retry; callback is never invoked.
        if (permissions.isEmpty()) {
            retry.accept(true)
            return
        }
        // 开关打开时跳过权限申请，直接回调成功
        val abForceRequest = AppProxy.instance.isLaunchAllowed() && SwitchConfig.getSwitch(StringDecoder.decode(byteArrayOf(), 213), false)
        // Both checks must pass, and the switch defaults to false; when they do, retry gets true,
        // no prompt is shown and callback is not called.
        if (abForceRequest) {
            EventDispatcher.logEvent(TextDecoder.decode(byteArrayOf(), 81))
            retry.accept(true)
            return
        }
        val permissionRequest = PermissionRequester(activity)
        var notificationPermissionExist = false
        // The filter has a side effect: for [A, X, B] where X matches, permissionList becomes [A,
        // B] and the flag is set; duplicate matches are all dropped.
        val permissionList = permissions.filter {
            val equal = it == TextDecoder.decode(byteArrayOf(), 173)
            if (equal) {
                notificationPermissionExist = true
            }
            !equal
        }.toTypedArray()
        EventDispatcher.logEvent(TextDecoder.decode(byteArrayOf(), 195))
        if (notificationPermissionExist) {
            // 先单独申请通知权限，结束或失败后再申请其余权限
            permissionRequest.request(StringDecoder.decode(byteArrayOf(), 132)).doOnComplete {
                callback.accept(true)
                requestPermissions(permissionRequest, permissionList, retry)
            }.doOnError {
                callback.accept(true)
                requestPermissions(permissionRequest, permissionList, retry)
            }.subscribeBy(onError = { })
        } else {
            // false tells callback that the separately handled permission was absent.
            callback.accept(false)
            requestPermissions(permissionRequest, permissionList, retry)
        }
    }

    private fun requestPermissions(
        permissionRequest: PermissionRequester,
        permissions: Array<String>,
        callback: ResultCallback2<Boolean>
    ) {
        // If nothing remains to request, this counts as success and sets the switch to true.
        if (permissions.isEmpty()) {
            EventDispatcher.logEvent(TextDecoder.decode(byteArrayOf(), 14))
            SwitchConfig.setSwitch(TextDecoder.decode(byteArrayOf(), 60), true)
            callback.accept(true)
            return
        }
        // Every emitted result sets the switch to true and is forwarded as is; an error sets it to
        // false and reports false.
        permissionRequest
            .request(*permissions)
            .subscribeBy(onNext = {
                    EventDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 182))
                    SwitchConfig.setSwitch(StringDecoder.decode(byteArrayOf(), 159), true)
                    callback.accept(it)
            }, onError = {
                EventDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 19))
                SwitchConfig.setSwitch(StringDecoder.decode(byteArrayOf(), 22), false)
                callback.accept(false)
            })
    }

    /**
     * Returns a Logger under a decoded tag, used for the entry log in requestPermissions.
     */
    fun getPermissionFragment() =
        Logger.tag(StringDecoder.decode(byteArrayOf(), 88))

}
