/*
 * When called with any argument, stops the BaseAnimator held in one shared reference and cancels
 * the Job held in the other; a null holder is skipped.
 */
package app.guide.overlay.popup

import app.feed.callback.ResultCallback2
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class AnimatorDismissConsumer<T>(
    val animatorRef: Ref.ObjectRef<*>,
    val dialogRef: Ref.ObjectRef<*>
) : ResultCallback2<Any> {
    override fun accept(t: Any) {
        val anim = animatorRef.element as BaseAnimator?
        anim?.stop()
        val dialog = dialogRef.element as Job?
        dialog?.cancel()
    }
}
