package app.guide.overlay.popup

import app.feed.callback.ResultCallback2
import app.ui.animation.AnimatorFactory
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class JitterStartCallback<T : Boolean?>(
    val action: BuildGuideAction,
    val animatorRef: Ref.ObjectRef<Any?>,
    val jobRef: Ref.ObjectRef<Any?>
) : ResultCallback2<Any?> {
    override fun accept(result: Any?) {
        animatorRef.element = AnimatorFactory.createJitterAnimator(
            action.fallbackAction.view,
            action.fallbackAction.activity.lifecycle
        )

        jobRef.element = o00OOooo.oo0o0oo.oooOOOO0.o0o000o0(action.fallbackAction.controller).launch {
            delay(5000)
            action.fallbackAction.controller.guide?.dismiss()
        }
    }
}
