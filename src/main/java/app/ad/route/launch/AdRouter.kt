/*
 * Opens a routed page built from a menu item's hint, summary and optional description, then waits
 * for its result. If the navigation result is not a FinishObserver, it logs an info message and
 * stops. Otherwise it shows that result through the activity's fragment manager. On each emitted
 * result it launches an ad, but only while the activity is alive and resumed, and it reports each
 * ad status to AdStatusLogger.
 */
package app.ad.route.launch

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.ad.dialog.click.AdLauncher
import app.crash.handler.ReportLogger
import com.alibaba.android.arouter.launcher.ARouter
import app.ad.bridge.MenuItem
import com.base.ui.core.dialog.FinishObserver
import com.vellafen.api.biz.ad.AdActivity
import com.shield.text.codec.core.impl.TextDecoder
import io.reactivex.rxjava3.kotlin.subscribeBy
import o00OOooo.o0oOOOoo.oo0O000O_2

/** 通过路由展示弹窗，并在其回调时按页面状态拉起广告 */
object AdRouter {
    /**
     * This runs once, when the object is first accessed, and the decoded value is discarded.
     */
    init {
        // 解码结果未被使用
        oo0O000O_2.oooOOo0(byteArrayOf(), 23)
    }

    fun navigate(activity: FragmentActivity, item: MenuItem) {
        ARouter.getInstance()
            .build(TextDecoder.decode(byteArrayOf(), 158))
            .withString(oo0O000O_2.oooOOo0(byteArrayOf(), 164), item.hint)
            .withString(oo0O000O_2.oooOOo0(byteArrayOf(), 227), item.summary.toString())
            .run {
                // An empty description adds no extra, and the builder is passed on unchanged so
                // the chain continues.
                if (item.description.isNotEmpty()) {
                    withString(oo0O000O_2.oooOOo0(byteArrayOf(), 10), item.description)
                } else {
                    this
                }
            }
            .navigation().apply {
                // navigation() can return any object, but only a FinishObserver supports
                // showForResult, so any other result ends the call after logging.
                if (this !is FinishObserver) {
                    val logTag = oo0O000O_2.oooOOo0(byteArrayOf(), 110)
                    // 逐字节异或还原字符串
                    val bytes = byteArrayOf()
                    for (i in 42 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (149 xor bytes[0].toInt()).toByte()
                    ReportLogger.logInfo(
                        logTag,
                        String(bytes, Charsets.UTF_8),
                    )
                    return
                }
                // A null tag falls back to an empty string, and every onNext emission re-checks
                // the activity state before launching.
                showForResult(activity.supportFragmentManager, tag ?: "").subscribeBy(onNext = { _ ->
                    // 仅当状态活跃时处理
                    if (!activity.isDestroyed && !activity.isFinishing &&
                        activity.lifecycle.currentState == Lifecycle.State.RESUMED
                    ) {
                        // 逐字节异或还原字符串
                        val bytes = byteArrayOf()
                        for (i in 8 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (120 xor bytes[0].toInt()).toByte()
                        val decoded = String(bytes, Charsets.UTF_8)
                        AdLauncher.launchAd(
                            activity,
                            AdActivity.AdInfo(decoded).apply {
                                // The ad info is marked inactive before it is handed to the
                                // launcher.
                                active = false
                            },
                            ignoreCloseRequest = true,
                            callback = { AdStatusLogger.accept(it) },
                        )
                    }
                })
            }
    }
}
