package animation.transition

import android.view.View
import app.base.lifecycle.addObscureObserver
import app.lifecycle.listener.FullLifecycleCallbacks
import com.drakeet.purewriter.ObscureDefaultLifecycleObserverWrapper
import lib.lifecycle.AdSlot
import lib.lifecycle.LiveData2

abstract class LifecycleAnimatorBase(
    var owner: AdSlot, block: (LiveData2<AnimationEvent>) -> Unit
) {

    val state by lazy { LiveData2<AnimationEvent>() }

    init {
        // The lifecycle seen at construction is the one the observer is removed from later
        val lifecycle = owner.lifecycle
        val observer = object : FullLifecycleCallbacks {
            override fun onCreate(owner: AdSlot) {}

            override fun onStart(owner: AdSlot) {}

            override fun onResume(owner: AdSlot) {
                resume()
            }

            override fun onPause(owner: AdSlot) {
                pause()
            }

            override fun onStop(owner: AdSlot) {}

            override fun onDestroy(owner: AdSlot) {
                cancel()
                lifecycle?.removeObserver(ObscureDefaultLifecycleObserverWrapper(this))
            }
        }
        lifecycle?.addObscureObserver(observer)
        block.invoke(state)
    }

    abstract fun animate(view: View, duration: Long, vararg values: Float)

    abstract fun pause()

    abstract fun resume()

    abstract fun cancel()
}
