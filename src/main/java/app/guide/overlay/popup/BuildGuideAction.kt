/*
 * Builds and shows the fallback guide. It dismisses the controller's previous guide, configures a
 * new Guide that highlights the view, shows it and stores it back on the controller. The
 * visibility listener pairs JitterStartCallback with NormalGuideDismissConsumer. Both hold
 * animationRef and job, so a value one of them stores is the one the other reads. Taps on the
 * highlighted target go to DazibaoClickListener.
 */
package app.guide.overlay.popup

import app.base.lib.core.app.holder.AppComponentInstance
import app.ui.listener.FocusClickListener
import app.guide.overlay.builder.GuideVisibilityListener
import guide.newsscale.layout.ImageLayoutFactory
import cn.zandroidxyk.ulgctsclean.R
import com.mc.cpyr.guide.Guide
import kotlin.jvm.internal.Ref

class BuildGuideAction(
    val fallbackAction: ShowGuideFallbackAction,
) : Function0<Unit> {
    override fun invoke() {
        val animationRef = Ref.ObjectRef<Any?>()
        animationRef.element = null
        val job = Ref.ObjectRef<Any?>()
        job.element = null
        // Dismissing first means controller.guide, which is overwritten at the end, refers to at
        // most one live guide.
        this.fallbackAction.controller.guide?.dismiss()
        val controller = fallbackAction.controller
        val activity = fallbackAction.activity
        val view = fallbackAction.view

        val buttonClick = DazibaoClickListener(this)

        val guide = Guide.Builder().apply {
                setTargetView(view)
                setAlpha(0)
                // 8dp converted to pixels
                setHighTargetCorner((AppComponentInstance.baseAppComponent.getContext().resources.displayMetrics.density * 8.0f + 0.5f).toInt())
                setHighTargetPadding((AppComponentInstance.baseAppComponent.getContext().resources.displayMetrics.density * 8.0f + 0.5f).toInt())
                configuration.overlayTarget = false
                // Compared with BuildGuideWithClickAction, this guide uses alpha 0 and sets
                // outside touchable to true.
                setOutsideTouchable(true)
                setOnVisibilityChangedListener(
                    GuideVisibilityListener(
                        JitterStartCallback<Boolean>(
                            this@BuildGuideAction,
                            animationRef,
                            job
                        ), NormalGuideDismissConsumer<Boolean>(animationRef, job)
                    )
                )
                setOnTargetClickListener(
                    FocusClickListener(buttonClick)
                )
                addComponent(ImageLayoutFactory(R.drawable.xvy))
            }.createGuide(activity)

        guide.show(fallbackAction.activity)

        controller.guide = guide
    }
}
