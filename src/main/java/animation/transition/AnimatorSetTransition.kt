/*
 * Runs two float property animations on one view together inside an AnimatorSet and reports the
 * set's lifecycle callbacks as AnimationEvents on the inherited state stream. animate() builds and
 * starts a fresh set on each call. pause() and resume() act on the current set, and cancel() stops
 * it and drops both the set and the listener. Callbacks produce events only while the set field is
 * non-null; otherwise they emit null.
 */
package animation.transition

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import animation.transition.AnimationEvent.EndEvent
import animation.transition.AnimationEvent.StartEvent
import androidx.lifecycle.LifecycleOwner
import core.state.LiveData2
import core.text.StringDecoder

class AnimatorSetTransition(
    slot: LifecycleOwner,
    onStreamComplete: (LiveData2<AnimationEvent>) -> Unit
) : LifecycleAnimatorBase(slot, onStreamComplete) {

    var animatorSet:AnimatorSet? = null

    override fun animate(
        view: View,
        duration: Long,
        vararg values: Float
    ) {
        animatorSet = AnimatorSet()
        val p1 = ObjectAnimator.ofFloat(view, StringDecoder.decode(byteArrayOf(), 245), *values)
        val p2 = ObjectAnimator.ofFloat(view, StringDecoder.decode(byteArrayOf(), 59), *values)
        listener?.let { animatorSet?.addListener(it) }
        // The duration given to the set is applied to both children, replacing their own
        // durations.
        animatorSet?.setDuration(duration)
        // Both children loop indefinitely, restarting from their first value on each cycle.
        p1?.repeatCount = ValueAnimator.INFINITE
        p1?.repeatMode = ValueAnimator.RESTART
        p2?.repeatCount = ValueAnimator.INFINITE
        p2?.repeatMode = ValueAnimator.RESTART
        animatorSet?.interpolator = DecelerateInterpolator()
        // with() makes the two animators start at the same moment.
        animatorSet?.play(p1)?.with(p2)
        animatorSet?.start()

    }

    override fun pause() {
        animatorSet?.pause()
    }

    override fun resume() {
        animatorSet?.resume()
    }

    override fun cancel() {
        animatorSet?.cancel()
        // With listener cleared, a later animate() call adds no listener to its new set, so that
        // set emits no events.
        listener = null
        animatorSet = null
    }

    // Lifecycle callbacks are forwarded only while the set is still held.
    var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {
            state.emit(if (animatorSet != null) {
                StartEvent(
                    animator
                )
            } else null)

        }

        override fun onAnimationEnd(animator: Animator) {
            state.emit(if (animatorSet != null) {
                EndEvent(
                    animator
                )
            } else null)

        }

        override fun onAnimationCancel(animator: Animator) {
            state.emit(if (animatorSet != null) {
                AnimationEvent.CancelEvent()
            } else null)

        }

        override fun onAnimationRepeat(animator: Animator) {
            state.emit(if (animatorSet != null) {
                AnimationEvent.RepeatEvent()
            } else null)

        }
    }
}
