/*
 * Builds a repeating jitter animator for a view under a lifecycle, with no start delay, and
 * returns it already started through its controller.
 */
package app.ui.animation

import android.view.View
import androidx.lifecycle.Lifecycle
import com.vellafen.baselib.view.anim.BaseAnimator
import com.vellafen.baselib.view.anim.JitterAnimator

object AnimatorFactory {
fun createJitterAnimator(view: View, lifecycle: Lifecycle): BaseAnimator {
    val animator = JitterAnimator(lifecycle, view)
    animator.shouldRepeat.set(true)
    animator.getAnimator().setStartDelay(0)
    animator.controller.bind(animator)
    animator.controller.start(animator)

    return animator
}
}
