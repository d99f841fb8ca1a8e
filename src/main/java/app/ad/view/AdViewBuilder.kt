/*
 * Builds the on-screen ad view. A subclass supplies the ad data through createAdHolder and a
 * readiness hook through canShowNow. createAdView picks a view factory from that data, wraps the
 * factory's view in an AdContainerLayout and returns the container. canShowNow is called once the
 * container gets its first layout, or at once if it is already laid out.
 */
package app.ad.view

import ad.cache.loader.RewardVideoAdapter
import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.vellafen.apiimpl.ad.widget.AdContainerLayout
import java.lang.ref.SoftReference
import androidx.lifecycle.LifecycleOwner
import common.text.StringDecoder
import common.widget.factory.DefaultViewFactory
import common.widget.factory.FallbackViewFactory
import app.ad.nativeads.model.NativeAdInfo
import app.ad.activity.listener.click.ViewFactory
import app.ad.holder.AdContainer

/**
 * 广告视图构建基类
 */
abstract class AdViewBuilder {

    @JvmField
    var viewRef: SoftReference<View>? = null

    /**
     * 创建广告视图
     * @param name 广告来源，可为null
     * @param parent 广告容器，提供 Context 与 Activity
     * @param viewFactory 自定义View 可传入null，则使用默认View
     * @param fallbackFactory 兜底View，广告信息类型为4时使用，可传入null
     * @param adapter 广告适配器
     * @return View
     */
    @Throws(Exception::class)
    fun createAdView(
            name: String?,
            parent: AdContainer,
            viewFactory: ViewFactory?,
            fallbackFactory: ViewFactory?,
            adapter: RewardVideoAdapter
    ): View {
        // A parent with no Context cannot build views, so this throws before any ad data is
        // created.
        val ctx: Context = parent.getContext() ?: throw Exception(StringDecoder.decode(byteArrayOf(), 53))
        val act: Activity? = parent.activity
        // Only a FragmentActivity host is passed on as the LifecycleOwner; a plain Activity, or no
        // activity, gives null.
        val adHolder = createAdHolder(
                ctx,
                name,
                if (act is FragmentActivity) act else null,
                adapter
        )
        // Rating 4 selects the fallback factory and any other rating selects the custom one. When
        // the chosen factory is null, a built-in one is used: rating 4 with no fallbackFactory
        // gets FallbackViewFactory, and rating 2 with no viewFactory gets DefaultViewFactory.
        val tempFactory = if (adHolder.rating == 4)
            fallbackFactory ?: FallbackViewFactory()
        else
            viewFactory ?: DefaultViewFactory()

        val holder = AdContainerLayout(ctx)
        if (!holder.isLaidOut || holder.isLayoutRequested) {
            holder.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    // The listener removes itself first, so canShowNow runs only on the first
                    // layout change; its Boolean result is ignored.
                    v.removeOnLayoutChangeListener(this)
                    canShowNow()
                }
            })
        } else {
            canShowNow()
        }
        val adView = tempFactory.createView(ctx, holder, adHolder)
        // The factory view's padding moves to the container and is cleared on the view, so it is
        // applied only once, around the whole ad.
        holder.setPadding(adView.paddingStart, adView.paddingTop, adView.paddingEnd, adView.paddingBottom)
        adView.setPadding(0, 0, 0, 0)

        holder.height = adHolder.imageRes
        holder.width = adHolder.position
        holder.mode = adHolder.rating
        holder.scale = 1.0f
        holder.addView(adView)
        return holder
    }

    /**
     * 回调是否已准备好，可以展示
     */
    abstract fun canShowNow(): Boolean

    /**
     * 构建广告数据信息
     * @param ctx Context
     * @param name 广告来源，可为null
     * @param fw 宿主为 FragmentActivity 时传入，否则为null
     * @param adapter 广告适配器
     */
    abstract fun createAdHolder(
            ctx: Context,
            name: String?,
            fw: LifecycleOwner?,
            adapter: RewardVideoAdapter
    ): NativeAdInfo

    /**
     * 广告类型
     */
    abstract val type: String

}
