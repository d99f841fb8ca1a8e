/*
 * Funnels every ad load, availability check and flag query through one lazily created instance to
 * the AdDelegate it currently holds. The load methods differ only in how they build the
 * AdLoadRequest and wrap the host before all meet in resolve. With no delegate held, boolean
 * queries log and return false, while resolve and matchesAny report an ERROR result through the
 * callback.
 */
package app.ad.activity.listener

import android.app.Activity
import android.view.ViewGroup
import app.cache.model.Holder
import app.feed.callback.ResultCallback2
import app.ad.activity.listener.click.ViewFactory
import app.ui.host.HostCallback
import app.ui.host.HostView
import app.ui.host.impl.ActivityHost
import app.ui.host.impl.ViewGroupHost
import app.ad.nativeads.model.AdResult
import app.ad.session.state.AdLoadRequest
import app.security.strings.cipher.core.StringCipher
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import androidx.lifecycle.LifecycleOwner
import common.text.StringDecoder

/**
 * The constructor is private, so the companion's lazy holder yields the only instance.
 */
internal class AdLoader private constructor() : Holder<AdDelegate>(), AdDelegate {

    /**
     * Logs and answers false when no delegate is held.
     */
    override fun accepts(adId: String): Boolean {
        val delegate = value
        if (delegate == null) {
            AdSourceId.log(StringCipher.decode(byteArrayOf(), 1), StringDecoder.decode(byteArrayOf(), 7))
            return false
        }
        return delegate.accepts(adId)
    }

    /**
     * 加载广告
     *
     * @param slot      广告位
     * @param viewGroup 广告容器
     * @param callback  回调
     */
    fun loadBanner(
        slot: String,
        viewGroup: ViewGroup,
        adSlot: LifecycleOwner,
        callback: ResultCallback2<AdResult<AdLoadRequest>>
    ): HostCallback? {
        // The ViewGroup becomes the host, and no width or height is set on the request.
        return resolve(AdLoadRequest(slot, adSlot), ViewGroupHost(viewGroup), callback)
    }

    /**
     * 加载广告
     *
     * @param slot     广告位
     * @param activity Activity
     * @param adSlot   广告位信息
     * @param callback 回调
     */
    fun loadAdInActivity(
        slot: String,
        activity: Activity,
        adSlot: LifecycleOwner,
        callback: ResultCallback2<AdResult<AdLoadRequest>>
    ): HostCallback? {
        return resolve(AdLoadRequest(slot, adSlot), ActivityHost(activity), callback)
    }

    /**
     * 加载广告, 可选择容器的size, 位置
     *
     * @param slot       广告位
     * @param host       宿主
     * @param adSlot     广告位信息
     * @param layoutCall 布局回调
     * @param callback   回调
     */
    fun loadAdWithSize(
        slot: String,
        host: HostView,
        adSlot: LifecycleOwner? = null,
        layoutCall: ViewFactory? = null,
        width: Int = 320,
        height: Int = 0,
        callback: ResultCallback2<AdResult<AdLoadRequest>>,
    ): HostCallback? {

        val request = AdLoadRequest(slot, adSlot, layoutCall)
        request.width = width
        request.height = height

        return resolve(request, host, callback)
    }

    /**
     * 加载广告, 用默认的宿主生命周期与布局
     *
     * @param adId     广告位
     * @param host     宿主
     * @param adSlot   宿主的生命周期
     * @param source   布局, 为空时用默认布局
     * @param callback 回调
     */
    fun loadAdWithDefaults(
        adId: String,
        host: HostView,
        adSlot: LifecycleOwner? = null,
        source: ViewFactory? = null,
        callback: ResultCallback2<AdResult<AdLoadRequest>>,
    ): HostCallback? {
        // Only the callback is named, so width and height fall back to 320 and 0.
        return loadAdWithSize(adId, host, adSlot, source, callback = callback)
    }

    /**
     * 自定义配置
     *
     * @param slot     广告位
     * @param host     宿主
     * @param adSlot   广告位信息
     * @param config   自定义配置
     * @param callback 回调
     */
    fun loadAdWithConfig(
        slot: String,
        host: HostView,
        adSlot: LifecycleOwner,
        config: ResultCallback2<AdLoadRequest>,
        callback: ResultCallback2<AdResult<AdLoadRequest>>,
    ): HostCallback? {
        val request = AdLoadRequest(slot, adSlot)
        // The config runs on the fresh request before resolve, so its changes reach the delegate.
        config.accept(request)
        return resolve(request, host, callback)
    }

    /**
     * 检测是否有广告
     */
    fun hasAd(slot: String): Boolean {
        // A missing delegate's ERROR result goes to LogConsumer.instance rather than the caller,
        // and false is returned.
        return matchesAny(slot, LogConsumer.instance)
    }

    /**
     * 预加载广告
     */
    fun preload(slot: String) {
        // This is the same call as hasAd, with the result discarded.
        matchesAny(slot, LogConsumer.instance)
    }

    override fun resolve(
        request: AdLoadRequest,
        host: HostView,
        callback: ResultCallback2<AdResult<AdLoadRequest>>
    ): HostCallback? {
        AdSourceId.log(StringCipher.decode(byteArrayOf(), 36), StringDecoder.decode(byteArrayOf(), 124) + request)
        value?.let {
            // The delegate sees the callback wrapped in ChainConsumer, and its HostCallback is
            // returned unchanged.
            return it.resolve(request, host, ChainConsumer(callback))
        }
        // Without a delegate the request fails at once and null is returned, so callers must
        // handle a null HostCallback.
        callback.accept(AdResult(request, AdStatus.ERROR, StringDecoder.decode(byteArrayOf(), 244)))
        return null
    }

    override fun matchesAny(
        adId: String,
        callback: ResultCallback2<AdResult<AdLoadRequest>>
    ): Boolean {
        AdSourceId.log(StringCipher.decode(byteArrayOf(), 44), StringDecoder.decode(byteArrayOf(), 15) + adId)
        val value = value
        if (value == null) {
            // The request is built from the id alone, so the ERROR result still carries it.
            callback.accept(AdResult(AdLoadRequest(adId), AdStatus.ERROR, StringDecoder.decode(byteArrayOf(), 254)))
            return false
        } else {
            return value.matchesAny(adId, callback)
        }
    }

    override fun acceptFlag(loadLog: Boolean): Boolean {
        val delegate = value
        if (delegate == null) {
            AdSourceId.log(StringDecoder.decode(byteArrayOf(), 204), StringCipher.decode(byteArrayOf(), 193))
            return false
        }
        return delegate.acceptFlag(loadLog)
    }

    companion object {
        /**
         * Kotlin lazy is synchronized by default, so concurrent first calls still create one
         * instance.
         */
        private val holder = lazy { AdLoader() }
        val INSTANCE: AdLoader get() = holder.value
        /**
         * INSTANCE, instance and getInstance all return the same object for Kotlin and Java
         * callers.
         */
        @get:JvmName("instance")
        val instance: AdLoader get() = holder.value
        @JvmStatic
        fun getInstance(): AdLoader = holder.value
    }

}
