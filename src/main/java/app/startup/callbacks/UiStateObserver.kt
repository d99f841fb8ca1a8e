/*
 * Turns each AdResult status into changes on the splash screen, choosing by the status ordinal.
 * Ordinal 3 makes the container background white and removes the logo. Ordinal 4 reports -1 to the
 * fragment's button observer. Ordinals 6 and 7 report -3 and -2, then remove the fragment. Other
 * ordinals are ignored.
 */
package app.startup.callbacks

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import app.ad.nativeads.model.AdResult
import app.ad.session.state.AdLoadRequest
import app.feed.callback.ResultCallback2
import app.scaffold.util.log.DebugLog
import app.startup.databinding.FragmentSplashBinding
import app.util.codec.StringDecoder
import app.util.text.TextDecoder
import app.common.util.log.level.isLogLevelEnabled
import core.app.view.ext.group.removeFromParent

/**
 * UI状态观察者类，用于监听状态并更新UI
 */

class UiStateObserver<T>(private val owner: SplashFragment)
    : ResultCallback2<AdResult<AdLoadRequest>> {

    override fun accept(t: AdResult<AdLoadRequest>?) {
        // The cast is not nullable, so a null result throws before any branch runs.
        val adResult = t as AdResult<*>
        if (isLogLevelEnabled(1)) {
            DebugLog.debug(TextDecoder.decode(byteArrayOf(), 197) + adResult.status)
        }

        when (adResult.status.ordinal) {
            3 -> {
                // 设置白色背景
                (owner.binding as FragmentSplashBinding).splashContainer.setBackgroundDrawable(ColorDrawable(Color.WHITE))
                // 移除Logo图标
                removeFromParent((owner.binding as FragmentSplashBinding).ivLogo)
            }
            4 -> {
                SplashFragment.getBtnObserver(owner).notifyResult(-1)
            }
            // The result code is reported before navigateAway removes the fragment.
            6 -> {
                SplashFragment.getBtnObserver(owner).notifyResult(-3)
                // 退出启动页面
                SplashFragment.navigateAway(owner)
            }
            // The same order as ordinal 6, but with a warning log first and code -2 instead of -3.
            7 -> {
                if (isLogLevelEnabled(3)) DebugLog.warn(StringDecoder.decode(byteArrayOf(), 94))
                SplashFragment.getBtnObserver(owner).notifyResult(-2)
                // 退出启动页面
                SplashFragment.navigateAway(owner)
            }
            else           -> {}
        }
    }
}
