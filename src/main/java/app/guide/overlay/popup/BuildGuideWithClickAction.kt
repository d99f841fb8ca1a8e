/*
 * Builds and shows the click-through guide over showAction.view. It first dismisses whatever guide
 * the controller holds and stores the new guide in controller.guide. AnimatorLaunchCallback and
 * AnimatorStopConsumer share animatorRef through DismissCallbackPair, so the animator one stores
 * is the one the other sees. Target taps go to GuideTrackClickListener together with
 * DefaultTargetAction, and the button component gets DismissCallback.
 */
package app.guide.overlay.popup

import app.base.lib.core.app.holder.AppComponentInstance
import app.ui.listener.DismissCallbackPair
import app.guide.overlay.builder.TargetClickListener
import guide.newsscale.layout.ButtonLayoutFactory
import guide.newsscale.layout.ImageLayoutFactory
import cn.zandroidxyk.ulgctsclean.R
import com.mc.cpyr.guide.Guide
import kotlin.jvm.internal.Ref

class BuildGuideWithClickAction(
    val showAction: ShowGuideAction
) : Function0<Unit> {
    override fun invoke() {
        val animatorRef = Ref.ObjectRef<Any?>()
        animatorRef.element = null

        showAction.controller.guide?.dismiss()
        val controller = showAction.controller
        val activity = showAction.activity
        val view = showAction.view
        val buttonClickListener = GuideTrackClickListener(this)
        val dismissCallback = DismissCallback(this)

        val guide = Guide.Builder().apply {
            setTargetView(view)
            // Compared with BuildGuideAction, this guide uses alpha 178 instead of 0 and sets
            // outside touchable to false.
            setAlpha(178)
            // 8dp converted to pixels
            setHighTargetCorner((AppComponentInstance.baseAppComponent.getContext().resources.displayMetrics.density * 8.0f + 0.5f).toInt())
            // The padding uses the same rounding as the corner: density 3.0 gives 3.0 * 8 + 0.5 =
            // 24.5, which becomes 24 px.
            setHighTargetPadding((AppComponentInstance.baseAppComponent.getContext().resources.displayMetrics.density * 8.0f + 0.5f).toInt())
            configuration.overlayTarget = false
            setOutsideTouchable(false)
            setOnVisibilityChangedListener(DismissCallbackPair(
                AnimatorLaunchCallback<Boolean>(this@BuildGuideWithClickAction, animatorRef),
                AnimatorStopConsumer<Boolean>(animatorRef)
            ))
            setOnTargetClickListener(TargetClickListener(buttonClickListener, DefaultTargetAction))
            addComponent(ImageLayoutFactory(R.drawable.e98))
            addComponent(ButtonLayoutFactory(dismissCallback))
        }.createGuide(activity)

        guide.show(showAction.activity)

        controller.guide = guide
    }
}
