package app.base.lifecycle

import androidx.lifecycle.Lifecycle
import app.lifecycle.listener.FullLifecycleCallbacks
import com.drakeet.purewriter.ObscureDefaultLifecycleObserverWrapper

/** Adds [observer] wrapped so that a new wrapper of the same observer removes it again. */
fun Lifecycle.addObscureObserver(observer: FullLifecycleCallbacks) {
    addObserver(ObscureDefaultLifecycleObserverWrapper(observer))
}
