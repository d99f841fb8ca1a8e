package com.vellafen.baselib.view.anim

import android.animation.ValueAnimator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.atomic.AtomicBoolean

/** A view animation tied to a [lifecycle]: its [controller] starts it and stops it when the lifecycle ends. */
abstract class BaseAnimator(val lifecycle: Lifecycle) {

    /** Whether the animation starts over when it ends (read when the controller binds it). */
    val shouldRepeat = AtomicBoolean(false)

    val controller = Controller()

    abstract fun getAnimator(): ValueAnimator

    fun stop() {
        shouldRepeat.set(false)
        getAnimator().cancel()
    }

    /** Binds an animator to its lifecycle and starts it. */
    class Controller {
        fun bind(animator: BaseAnimator) {
            animator.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    animator.stop()
                }
            })
            if (animator.shouldRepeat.get()) animator.getAnimator().repeatCount = ValueAnimator.INFINITE
        }

        fun start(animator: BaseAnimator) {
            animator.getAnimator().start()
        }
    }
}
