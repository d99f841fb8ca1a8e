/*
 * Works as a function: given a LiveData2 of animation events, it subscribes a StateObserver bound
 * to owner's lifecycle. That observer then reads this object's listener, image view, both bounds
 * and container.
 */
package app.lottie.overlay

import android.view.ViewGroup
import android.widget.ImageView
import animation.transition.AnimationEvent
import lib.livedata.LiveData2
import androidx.lifecycle.LifecycleOwner

class OverlayLambda(
    val owner: LifecycleOwner,
    val listener: SharedElementTransition.TransitionListener?,
    val imageView: ImageView,
    val offsetX: SharedElementTransition.ViewBounds,
    val offsetY: SharedElementTransition.ViewBounds,
    val container: ViewGroup,
    // not used by this observer
    timeStamp: Long
) : Function1<LiveData2<AnimationEvent>, kotlin.Unit> {

    override fun invoke(animationRunner: LiveData2<AnimationEvent>) {
        animationRunner.observe(owner, StateObserver<AnimationEvent>(this@OverlayLambda))
    }
}
