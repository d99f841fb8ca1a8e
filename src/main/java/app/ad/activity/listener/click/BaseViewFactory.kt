/*
 * Builds a native ad view: a subclass supplies the content through createContent and exposes child
 * views through the nullable getters, which createView calls after createContent and fills from
 * the NativeAdInfo. The filled children are collected and handed with the anchor to
 * info.viewGroupViews, either at once or after the anchor attaches to a window.
 */
package app.ad.activity.listener.click

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.image.loader.ImageLoader2
import app.ad.nativeads.model.NativeAdInfo

/**
 * 填充标题、正文、图片等子 View，并设置点击监听。
 */
abstract class BaseViewFactory : ViewFactory {

    /**
     * 创建广告 View 的实际内容，由子类实现
     */
    protected abstract fun createContent(context: Context, anchor: ViewGroup, info: NativeAdInfo): View


    override fun createView(context: Context, anchor: ViewGroup, info: NativeAdInfo): View {
        val view = createContent(context,anchor, info)

        // Collects every filled child except the clickable one, in fill order: container, title,
        // caption, subtitle, image, badge.
        val views = mutableListOf<View>()

        // 容器：清空旧父容器后放入 callToActionView
        getContainerView()?.let {
            views.add(it)
            // callToActionView may still sit in another parent; clearing that parent detaches it
            // so addView does not fail, but it also removes every other child of that parent.
            it.removeAllViews()
            info.callToActionView.parent?.let { cp->
                if (cp is ViewGroup){
                    cp.removeAllViews()
                }
            }
            it.addView( info.callToActionView)
        }

        // 文本内容
        getTitleView()?.let {
            views.add(it)
            it.text = info.title
        }
        getCaptionView()?.let {
            views.add(it)
            it.text = info.body
        }
        getSubtitleView()?.let {
            views.add(it)
            it.text = info.callToAction
        }

        // 加载图片
        getImageView()?.let { img ->
            views.add(img)
            ImageLoader2.getInstance().tryLoadImage(img, info.advertiser, 0, 0, 0, 0)
        }
        // 小图标
        getBadgeView()?.let {
            views.add(it)
            val bm = info.icon
            // A null or recycled icon leaves the badge at its existing visibility; only a usable
            // bitmap makes it visible.
            if (bm != null && !bm.isRecycled) {
                it.visibility = View.VISIBLE
                it.setImageBitmap(bm)
            }
        }

        getClickableView()?.let {
            val factoryListener = AdClickListener(info)
            it.setOnClickListener(factoryListener)
        }
        // anchor 已附加到窗口时立即更新，否则等附加后再更新
        if (anchor.isAttachedToWindow){
            info.viewGroupViews?.onResult(anchor,views)
        }else{
            anchor.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener{
                override fun onViewAttachedToWindow(v: View) {
                    // Removed on the first attach, so the views are reported only once.
                    anchor.removeOnAttachStateChangeListener(this)
                    info.viewGroupViews?.onResult(anchor,views)
                }
                override fun onViewDetachedFromWindow(v: View) {}
            })
        }

        return view
    }

    /** 容器 View：用于放入 callToActionView */
    protected open fun getContainerView(): ViewGroup? = null
    protected open fun getTitleView(): TextView? = null
    protected open fun getCaptionView(): TextView? = null
    protected open fun getSubtitleView(): TextView? = null
    protected open fun getImageView(): ImageView? = null
    protected open fun getBadgeView(): ImageView? = null
    protected open fun getClickableView(): View? = null
}
