package app.environment.lifecycle

import androidx.lifecycle.Lifecycle
import app.base.lifecycle.addObscureObserver
import app.lifecycle.listener.FullLifecycleCallbacks

object LifecycleObservers {
    @JvmStatic
    fun observe(lifecycle: Lifecycle, callbacks: FullLifecycleCallbacks) = lifecycle.addObscureObserver(callbacks)
}
