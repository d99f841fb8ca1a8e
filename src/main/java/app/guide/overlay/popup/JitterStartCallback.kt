/*
 * Paired with NormalGuideDismissConsumer in BuildGuideAction. It starts a jitter animator on the
 * guided view and stores both the animator and a timer job in refs the two callbacks share.
 */
package app.guide.overlay.popup

import androidx.lifecycle.viewModelScope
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

        // After 5000 ms the coroutine dismisses whichever guide controller.guide holds at that
        // moment. If viewModelScope is cancelled first, the coroutine is cancelled with it.
        jobRef.element = action.fallbackAction.controller.viewModelScope.launch {
            delay(5000)
            action.fallbackAction.controller.guide?.dismiss()
        }
    }
}
