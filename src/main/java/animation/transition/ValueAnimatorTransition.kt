/*
 * Drives a plain float ValueAnimator that is not bound to any view property and publishes each
 * frame as a ProgressEvent whose name is the value formatted by ValueFormatter. animate() and
 * animateDelayed() both replace the held animator, configure it and call attachListeners() before
 * start(), so the listeners see the start callback. Start and end are always emitted, while cancel
 * and repeat produce nothing.
 */
package animation.transition

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import animation.transition.AnimationEvent.EndEvent
import animation.transition.AnimationEvent.ProgressEvent
import animation.transition.AnimationEvent.StartEvent
import app.ui.common.widget.display.number.format.ValueFormatter
import androidx.lifecycle.LifecycleOwner
import core.state.LiveData2

class ValueAnimatorTransition(
    slot: LifecycleOwner,
    onStreamComplete: (LiveData2<AnimationEvent>) -> Unit
) : LifecycleAnimatorBase(slot, onStreamComplete) {

    var animator:ValueAnimator? = null

    override fun animate(
        view: View,
        duration: Long,
        vararg values: Float
    ) {
        // animate() leaves the interpolator at the ValueAnimator default and sets no start delay.
        animator = ValueAnimator.ofFloat(*values)

        animator?.duration = duration
        attachListeners()
        animator?.start()

    }

    fun animateDelayed(
        startDelay: Long,
        duration: Long,
        animInterp: TimeInterpolator,
        vararg values: Float
    ) {

        animator = ValueAnimator.ofFloat(*values)

        animator?.setDuration(duration)
        animator?.interpolator = animInterp
        // With startDelay 100 and duration 300, frames begin 100 ms after start() and run for 300
        // ms.
        animator?.startDelay = startDelay
        attachListeners()
        animator?.start()

    }

    fun attachListeners() {
        // Every frame is published as a progress event carrying the formatted value.
        animator?.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener{
            override fun onAnimationUpdate(animation: ValueAnimator) {
                // The cast holds because the animator is built with ofFloat.
                val value = animation.animatedValue as Float

                // Once cancel() has cleared the field, this yields null, and null is emitted in
                // place of an event.
                val ltdEvent = animator?.let {
                    ProgressEvent(ValueFormatter.getInstance().formatValue(value))
                }

                state.emit(ltdEvent)

            }

        })

        animator?.addListener(object : Animator.AnimatorListener{
            override fun onAnimationEnd(animation: Animator) {
                state.emit(
                    EndEvent(
                        animation
                    )
                )

            }

            override fun onAnimationStart(animation: Animator) {
                state.emit(
                    StartEvent(
                        animation
                    )
                )

            }


            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })

    }

    override fun pause() {
        animator?.pause()
    }

    override fun resume() {
        animator?.resume()
    }

    override fun cancel() {
        animator?.cancel()
        animator = null
    }
}
