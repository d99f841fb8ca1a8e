/*
 * Resolves a tab type to a Fragment and wraps the outcome in a Result2 holding a status code, a
 * message and, on success, the fragment. loadDataSync looks up the tab with TabHelper, then
 * chooses an Observable by the tab's type. One type delegates to FragmentRouter unless TabGuard
 * blocks it. Another builds a RouteRequest, runs a chain of checks, then resolves a video provider
 * through ARouter and maps the config to a fragment. Every other path becomes an error Observable,
 * so the single await at the end turns all outcomes into code 0 for success or 1 for failure.
 */
package app.tab.viewmodel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.base.AppRuntime
import app.base.BaseActivity
import app.codec.TextDecoder
import app.environment.RequestThrottle
import app.feed.callback.Result2
import app.guard.TabGuard
import app.lifecycle.BaseViewModel
import app.log.DebugLog
import app.lottie.text.TextLabels
import app.news.fragment.FragmentRouter
import app.news.fragment.ResultExtractor
import app.news.fragment.RouteRequest
import app.news.fragment.VideoRouteMapper
import app.strings.StringDecoder
import app.ui.tabs.view.TabHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.thrid.kuaishou.KuaiShouVideo
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.awaitFirstOrNull

/**
 * Loads the fragment for a configured tab type.
 */
class TabContainerViewModel : BaseViewModel() {

    companion object {
        init {
            // Runs the string decoder once when the class loads.
            StringDecoder.decode(byteArrayOf(), 200)
        }
    }

    /**
     * The caller never sees an exception from this method, because errors are caught below and
     * returned as code 1.
     */
    suspend fun loadDataSync(activity: FragmentActivity, type: String): Result2<Fragment> {
        // An unknown type returns code 1 at once, before any Observable is built.
        val tab = TabHelper.findTabByType(type)
            ?: return Result2(1, TextDecoder.decode(byteArrayOf(), 244))
        // The branch is chosen by the looked-up tab's own type field, not by the type argument.
        val observable: Observable<Fragment> = when (tab.type) {
            StringDecoder.decode(byteArrayOf(), 170) ->
                if (TabGuard.isBlocked()) {
                    Observable.error<Fragment>(IllegalStateException(TextDecoder.decode(byteArrayOf(), 108)))
                } else {
                    FragmentRouter(tab, activity, openSplit = true, sorted = false).loadFragment()
                }
            // run provides a label, so each early check can return@run an error Observable without
            // leaving loadDataSync.
            StringDecoder.decode(byteArrayOf(), 189) -> run {
                // Only a BaseActivity can proceed, since the scheduler used below is read from
                // request.activity.
                if (activity is BaseActivity) {
                    val request = RouteRequest(activity, tab)
                    val cfg = request.params
                    // A request without params is logged and rejected before any check or
                    // navigation.
                    if (cfg == null) {
                        DebugLog.log(TextDecoder.decode(byteArrayOf(), 117))
                        // Decodes the inline message bytes.
                        val bytes = byteArrayOf()
                        for (index in 29 downTo 1) {
                            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                        }
                        bytes[0] = (87 xor bytes[0].toInt()).toByte()
                        return@run Observable.error<Fragment>(NullPointerException(String(bytes, Charsets.UTF_8)))
                    }
                    // Only one config type continues; any other is logged together with its actual
                    // type and rejected.
                    if (cfg.type != TextDecoder.decode(byteArrayOf(), 149)) {
                        DebugLog.log(StringDecoder.decode(byteArrayOf(), 131) + cfg.type)
                        // Decodes the inline message bytes.
                        val bytes = byteArrayOf()
                        for (index in 29 downTo 1) {
                            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                        }
                        bytes[0] = (87 xor bytes[0].toInt()).toByte()
                        return@run Observable.error<Fragment>(IllegalStateException(String(bytes, Charsets.UTF_8)))
                    }
                    // The three checks run in order (banner, feature, lock), and the first that
                    // applies logs its event with argument 4 and rejects with the shared
                    // TextLabels message, so later checks are skipped.
                    val component = AppRuntime.baseAppComponent
                    if (RequestThrottle.canShowBanner(component.context())) {
                        RequestThrottle.logSecondaryEvent(4)
                        DebugLog.log(StringDecoder.decode(byteArrayOf(), 154) + TextLabels.bannerId())
                        return@run Observable.error<Fragment>(IllegalStateException(TextLabels.rejectMessage()))
                    }
                    if (RequestThrottle.isFeatureEnabled()) {
                        RequestThrottle.logPrimaryEvent(4)
                        DebugLog.log(StringDecoder.decode(byteArrayOf(), 18) + TextLabels.featureId())
                        return@run Observable.error<Fragment>(IllegalStateException(TextLabels.rejectMessage()))
                    }
                    if (RequestThrottle.isLocked()) {
                        RequestThrottle.logEvent(4)
                        DebugLog.log(TextDecoder.decode(byteArrayOf(), 79) + TextLabels.lockId())
                        return@run Observable.error<Fragment>(IllegalStateException(TextLabels.rejectMessage()))
                    }
                    val navRet = ARouter.getInstance()
                        .build(TextDecoder.decode(byteArrayOf(), 142)).navigation()
                    // The safe cast turns a missing route or an unexpected object into null, so it
                    // becomes an error result instead of a ClassCastException.
                    val video = navRet as? KuaiShouVideo
                    if (video == null) {
                        return@run Observable.error<Fragment>(IllegalStateException(TextDecoder.decode(byteArrayOf(), 143)))
                    }
                    // The config is emitted on the activity's scheduler, then passed through
                    // VideoRouteMapper with the request and video, then through ResultExtractor to
                    // yield the Fragment.
                    Observable.just(cfg)
                        .oOOooOoO(request.activity.schedulers.scheduler())
                        .o0o000o0(VideoRouteMapper(request, video))
                        .o0o000o0(ResultExtractor)
                } else {
                    Observable.error<Fragment>(IllegalStateException(StringDecoder.decode(byteArrayOf(), 110)))
                }
            }
            else -> Observable.error<Fragment>(IllegalStateException(StringDecoder.decode(byteArrayOf(), 55)))
        }
        return try {
            // An Observable that completes without emitting gives null here, and the else branch
            // reports it as code 1.
            val fragment = observable.awaitFirstOrNull()
            if (fragment != null) {
                Result2(0, StringDecoder.decode(byteArrayOf(), 237), fragment)
            } else {
                Result2(1, TextDecoder.decode(byteArrayOf(), 144))
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            // Any error from the chosen Observable, including the guard and check rejections
            // above, ends here with code 1 and no fragment.
            Result2(1, StringDecoder.decode(byteArrayOf(), 116))
        }
    }
}
