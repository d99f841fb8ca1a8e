/*
 * Ignores its argument and stops the BaseAnimator held in the shared reference when called; an
 * empty reference does nothing.
 */
package app.guide.overlay.popup

import app.feed.callback.ResultCallback2
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlin.jvm.internal.Ref

class AnimatorStopConsumer<T>(val animatorRef: Ref.ObjectRef<*>) : ResultCallback2<Any> {
    override fun accept(t: Any) {
        val anim = animatorRef.element as BaseAnimator?
        anim?.stop()
    }
}
