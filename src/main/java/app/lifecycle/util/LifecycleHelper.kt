package app.lifecycle.util

import androidx.lifecycle.Lifecycle
import app.base.lifecycle.addObscureObserver
import app.lifecycle.listener.FullLifecycleCallbacks

/** Adds [FullLifecycleCallbacks] to a lifecycle (as [app.environment.lifecycle.LifecycleObservers] does). */
object LifecycleHelper {
    @JvmStatic
    fun addObserver(lifecycle: Lifecycle, callbacks: FullLifecycleCallbacks) = lifecycle.addObscureObserver(callbacks)
}
