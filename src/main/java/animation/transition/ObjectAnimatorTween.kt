/*
 * Animates one float property of a view with an ObjectAnimator on an accelerate-decelerate curve,
 * reporting start, repeat, cancel and end to the inherited state through one shared listener.
 * Lifecycle pause and resume pass straight to the animator, and cancel stops it and then drops
 * both the animator and the listener.
 */
package animation.transition

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.LifecycleOwner
import lib.lifecycle.LiveData2
import lib.strings.DecoderWithCheck

class ObjectAnimatorTween(owner: LifecycleOwner, block: (LiveData2<AnimationEvent>) -> Unit) :
    LifecycleAnimatorBase(owner, block) {

    private var animator: ObjectAnimator? = null

    /**
     * Each callback posts null instead of an event once animator has been cleared.
     */
    private var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {

        override fun onAnimationCancel(animation: Animator) {
            state.postValue(if (animator == null) null else AnimationEvent.CancelEvent())
        }

        override fun onAnimationEnd(animation: Animator) {
            animator?.removeListener(this)
            state.postValue(if (animator == null) null else AnimationEvent.EndEvent(animation))
        }

        override fun onAnimationRepeat(animation: Animator) {
            state.postValue(if (animator == null) null else AnimationEvent.RepeatEvent())
        }

        override fun onAnimationStart(animation: Animator) {
            state.postValue(if (animator == null) null else AnimationEvent.StartEvent(animation))
        }
    }

    override fun animate(view: View, duration: Long, vararg values: Float) {
        this.animator = ObjectAnimator.ofFloat(view, DecoderWithCheck.decode(byteArrayOf(), 12), *values)
        // After cancel the listener is null, so a later animate call runs without posting any
        // events.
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
        // Cancelling a running animator calls onAnimationCancel and onAnimationEnd before these
        // lines run, while animator is still set, so observers get CancelEvent followed by
        // EndEvent.
        listener = null
        animator = null
    }
}
