/*
 * Ties an animation to a LifecycleOwner: construction registers a FullLifecycleCallbacks observer
 * that pauses the animation on pause, resumes it on resume and cancels it on destroy. It then
 * hands the shared state LiveData2 to the caller's block so the caller can observe AnimationEvent
 * values. Subclasses supply animate, pause, resume and cancel.
 */
package animation.transition

import android.view.View
import app.base.lifecycle.addObscureObserver
import app.lifecycle.listener.FullLifecycleCallbacks
import com.drakeet.purewriter.ObscureDefaultLifecycleObserverWrapper
import androidx.lifecycle.LifecycleOwner
import lib.lifecycle.LiveData2

abstract class LifecycleAnimatorBase(
    var owner: LifecycleOwner, block: (LiveData2<AnimationEvent>) -> Unit
) {

    val state by lazy { LiveData2<AnimationEvent>() }

    init {
        // The lifecycle seen at construction is the one the observer is removed from later
        val lifecycle = owner.lifecycle
        val observer = object : FullLifecycleCallbacks {
            override fun onCreate(owner: LifecycleOwner) {}

            override fun onStart(owner: LifecycleOwner) {}

            override fun onResume(owner: LifecycleOwner) {
                resume()
            }

            override fun onPause(owner: LifecycleOwner) {
                pause()
            }

            override fun onStop(owner: LifecycleOwner) {}

            override fun onDestroy(owner: LifecycleOwner) {
                cancel()
                lifecycle?.removeObserver(ObscureDefaultLifecycleObserverWrapper(this))
            }
        }
        lifecycle?.addObscureObserver(observer)
        // This runs inside the base constructor, before any subclass property is initialized, so
        // calling animate from block would run before the subclass's own fields are set.
        block.invoke(state)
    }

    abstract fun animate(view: View, duration: Long, vararg values: Float)

    abstract fun pause()

    abstract fun resume()

    abstract fun cancel()
}
