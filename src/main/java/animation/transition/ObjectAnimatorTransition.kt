/*
 * Animates one float property of a view with a single ObjectAnimator and turns its lifecycle
 * callbacks into AnimationEvents on the inherited state stream. animate() replaces the held
 * animator, attaches the shared listener and starts it. pause(), resume() and cancel() act on
 * whichever animator is currently held. Once the animator field has been cleared, each callback
 * emits null instead of an event.
 */
package animation.transition

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import animation.transition.AnimationEvent.EndEvent
import animation.transition.AnimationEvent.StartEvent
import androidx.lifecycle.LifecycleOwner
import core.state.LiveData2
import core.text.StringDecoder

class ObjectAnimatorTransition(
    slot: LifecycleOwner,
    onStreamComplete: (LiveData2<AnimationEvent>) -> Unit
) : LifecycleAnimatorBase(slot, onStreamComplete) {

    var animator: ObjectAnimator? = null
    var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {
            state.emit(if (this@ObjectAnimatorTransition.animator != null) {
                StartEvent(
                    animator
                )
            } else null)

        }

        override fun onAnimationEnd(animator: Animator) {
            // Detach from the current animator once it has finished.
            val current = this@ObjectAnimatorTransition.animator
            if (current != null) {
                // The listener detaches from the held animator before emitting. The field itself
                // stays set, so the EndEvent below is still sent.
                current.removeListener(this)
            }
            state.emit(if (this@ObjectAnimatorTransition.animator != null) {
                EndEvent(
                    animator
                )
            } else null)

        }

        override fun onAnimationCancel(animator: Animator) {
            state.emit(if (this@ObjectAnimatorTransition.animator != null) {
                AnimationEvent.CancelEvent()
            } else null)

        }

        override fun onAnimationRepeat(animator: Animator) {
            state.emit(if (this@ObjectAnimatorTransition.animator != null) {
                AnimationEvent.RepeatEvent()
            } else null)

        }
    }

    override fun animate(
        view: View,
        duration: Long,
        vararg values: Float
    ) {

        animator = ObjectAnimator.ofFloat(view,
            StringDecoder.decode(byteArrayOf(), 239),
            *values
        )

        listener?.let { animator?.addListener(it) }
        animator?.interpolator = AccelerateDecelerateInterpolator()
        animator?.duration = duration

        animator?.start()

    }

    override fun pause() {
        animator?.pause()
    }

    override fun resume() {
        animator?.resume()
    }

    override fun cancel() {
        animator?.cancel()
        listener = null
        // The field is cleared only after cancel() returns, so callbacks the platform fires during
        // cancellation still see it set and emit events. Clearing listener means later animate()
        // calls attach nothing.
        animator = null
    }
}
