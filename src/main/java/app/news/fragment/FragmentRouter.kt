/*
 * Produces the news Fragment to display as an RxJava Observable that emits either the Fragment or
 * an IllegalStateException. loadFragment works through a fixed order of checks and returns at the
 * first one that applies: the request type, then three RequestThrottle gates, then the message
 * SdkConfig from ConfigStore, then the request content. SDK type two goes through
 * NewsFragmentLoader, which builds the Fragment from a ToutiaoNews service found with
 * RouteBuilder. Every other case goes through createFragment, which asks FragmentCache.routeCache
 * for the Fragment.
 */
package app.news.fragment

import androidx.fragment.app.Fragment
import app.common.kit.core.base.di.baseAppComponent
import app.common.kit.core.util.log.DebugLog
import app.lottie.text.TextLabels
import app.environment.RequestThrottle
import app.environment.CacheMarker
import app.news.core.base.settings.ConfigStore
import ad.config.ConfigPrinter
import app.news.core.base.settings.model.HotInputViewModel
import ad.config.SdkConfig
import app.router.core.api.launcher.RouteBuilder
import app.support.security.strings.StringDecoder
import com.tz.gg.thrid.ttnews.ToutiaoNews
import io.reactivex.rxjava3.internal.operators.observable.ObservableJust
import io.reactivex.rxjava3.core.Observable
import androidx.lifecycle.LifecycleOwner
import sdk.strings.TextCipher

/**
 * The constructor values are read on every call and never change. isPrimary is passed to
 * createFragment as primary and to NewsFragmentLoader as its prefetch flag.
 */
class FragmentRouter(
    @JvmField val newsRequest: HotInputViewModel.NewsRequest?,
    @JvmField val adSlot: LifecycleOwner,
    @JvmField val isPrimary: Boolean,
    @JvmField val prefetch: Boolean,
    @JvmField val keepAlive: Boolean = false,
    @JvmField val addToStack: Boolean = false
) {

    /**
     * Failures are returned as Observable.error rather than thrown, so subscribers receive them
     * through onError.
     */
    fun loadFragment(): Observable<Fragment> {

        // 检查 newsRequest.type 是否为空，且 type 不等于指定值
        if (newsRequest != null && newsRequest.type.isNullOrEmpty() &&
            newsRequest.type != TextCipher.decode(byteArrayOf(), 206)
        ) {
            // This branch runs only when type is null or empty and also differs from the decoded
            // value.
            val tag = "${StringDecoder.decode(byteArrayOf(), 104)}${newsRequest.type}"
            DebugLog.log(tag)
            // 就地解码错误信息
            val bytes = byteArrayOf()
            // Runs from the last index down, so each byte is combined with its neighbour before
            // that neighbour is changed.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 87).toByte()
            return Observable.error(IllegalStateException(String(bytes, Charsets.UTF_8)))
        }

        // The three gates share one pattern: log an event numbered 13, log a status tag, and
        // return the same blockedMessage error. The first gate that is true decides the result.
        if (RequestThrottle.canShowBanner(baseAppComponent.application)) {
            RequestThrottle.logSecondaryEvent(13)
            val tag = "${StringDecoder.decode(byteArrayOf(), 178)}${TextLabels.bannerStatus()}"
            DebugLog.log(tag)
            return Observable.error(IllegalStateException(TextLabels.blockedMessage()))
        }
        if (RequestThrottle.isFeatureEnabled) {
            RequestThrottle.logPrimaryEvent(13)
            val tag = "${TextCipher.decode(byteArrayOf(), 96)}${TextLabels.featureStatus()}"
            DebugLog.log(tag)
            return Observable.error(IllegalStateException(TextLabels.blockedMessage()))
        }
        if (RequestThrottle.isBlockedVendor) {
            RequestThrottle.logEvent(13)
            val tag = "${TextCipher.decode(byteArrayOf(), 27)}${TextLabels.vendorStatus()}"
            DebugLog.log(tag)
            return Observable.error(IllegalStateException(TextLabels.blockedMessage()))
        }

        // 获取SdkConfig中的SdkType，并进行判断
        val navigator = getNavigator()
        // A config whose sdkType is null or empty falls through to the request checks below.
        if (navigator != null && !navigator.sdkType.isNullOrEmpty()) {
            return when {
                // isPrimary becomes the loader's prefetch flag, so only primary routers get live
                // data mapped through getNewsFragment.
                navigator.isSdkTypeTwo() -> NewsFragmentLoader(
                    adSlot, ConfigPrinter(navigator), isPrimary
                ).fetchFragment()
                // Type one and any unmatched type take the same createFragment route.
                navigator.isSdkTypeOne() -> createFragment(navigator, isPrimary)
                else -> createFragment(navigator, isPrimary)
            }
        }

        // 检查 newsRequest 中的 content 或 type 是否合法
        if (newsRequest != null && (!newsRequest.content.isNullOrEmpty() ||
                newsRequest.type == StringDecoder.decode(byteArrayOf(), 54))
        ) {
            DebugLog.logInfo(StringDecoder.decode(byteArrayOf(), 140))
            // A new SdkConfig with a fixed sdkType is built here, so the cache route receives a
            // config even when ConfigStore has none.
            return createFragment(SdkConfig().apply { sdkType = TextCipher.decode(byteArrayOf(), 243) }, isPrimary)
        }

        // 返回错误
        return Observable.error(IllegalStateException("${TextCipher.decode(byteArrayOf(), 176)}${navigator?.sdkType}]"))
    }

    fun getNavigator(): SdkConfig? {
        // Returns null when ConfigStore holds no config or when getMsgCfg returns none.
        return ConfigStore.instance.config?.getMsgCfg()
    }

    fun createFragment(
        navigator: SdkConfig?,
        primary: Boolean
    ): Observable<Fragment> {

        // The mode is 0 when prefetch is true and 1 otherwise. A null routeCache, a null result,
        // or any exception all lead to the error below, whose message ends with the prefetch
        // value.
        val fragment = try {
            FragmentCache.routeCache?.apply(
                if (prefetch) 0 else 1, FragmentCache.RouteOptions(navigator, primary, keepAlive).apply {
                enabled = addToStack
            })
        } catch (e: Exception) {
            null
        }

        return fragment?.let { ObservableJust(it) } ?:
        Observable.error(IllegalStateException("${StringDecoder.decode(byteArrayOf(), 250)}$prefetch"))
    }

    class NewsFragmentLoader(
        @JvmField val adSlot: LifecycleOwner,
        @JvmField val queue: ConfigPrinter,
        @JvmField val prefetch: Boolean
    ) {
        fun fetchFragment(): Observable<Fragment> {
            DebugLog.tag(TextCipher.decode(byteArrayOf(), 113))
                .message("${TextCipher.decode(byteArrayOf(), 136)}$queue")

            // If the route does not resolve to a ToutiaoNews, the method returns an error before
            // any other call is made.
            val listener =
                RouteBuilder.getInstance()
                    .build(TextCipher.decode(byteArrayOf(), 101))
                    .navigation() as? ToutiaoNews
                    ?: return Observable.error(IllegalStateException(TextCipher.decode(byteArrayOf(), 26)))

            val appComponent = baseAppComponent

            // openNews is called before the request is built. Null source fields are replaced with
            // empty strings.
            listener.openNews(
                appComponent.application,
                queue.source.title ?: "",
                queue.source.author ?: "",
                queue.source.articleId ?: "",
                CacheMarker.hasMarker()
            )

            val fragmentLiveData = listener.createNewsRequest(
                content = queue.source.content ?: "",
                keywords = queue.source.category ?: "",
                poiName = queue.source.tag ?: "",
                travelImages = queue.source.imageUrl ?: "",
                travelVideos = queue.source.videoUrl ?: "",
                commodityInfo = queue.source.extra ?: ""
            ).apply {
                // attachActivity receives the lifecycle owner before the live data is read.
                attachActivity(adSlot)
            }.getFragmentLiveData()

            // With prefetch set, the live data is passed through o0o000o0 with a lambda that calls
            // listener.getNewsFragment. Otherwise it is returned unchanged.
            val processedLiveData = if (prefetch) {
                fragmentLiveData.o0o000o0 {
                    listener.getNewsFragment(it)
                }
            } else {
                fragmentLiveData
            }
            return processedLiveData
        }
    }
}
