// Stands in for com.drakeet.purewriter.ObscureDefaultLifecycleObserverWrapper, a small lifecycle helper
// that no registry here serves: it adds the app's full lifecycle callbacks to a Lifecycle as a
// LifecycleEventObserver. Two wrappers of the same observer are equal, so a new wrapper removes the
// one that was added.
package com.drakeet.purewriter;

import androidx.annotation.NonNull;
import app.lifecycle.listener.FullLifecycleCallbacks;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class ObscureDefaultLifecycleObserverWrapper implements LifecycleEventObserver {
    private final FullLifecycleCallbacks observer;

    public ObscureDefaultLifecycleObserverWrapper(FullLifecycleCallbacks observer) {
        this.observer = observer;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE:
                observer.onCreate(source);
                break;
            case ON_START:
                observer.onStart(source);
                break;
            case ON_RESUME:
                observer.onResume(source);
                break;
            case ON_PAUSE:
                observer.onPause(source);
                break;
            case ON_STOP:
                observer.onStop(source);
                break;
            case ON_DESTROY:
                observer.onDestroy(source);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ObscureDefaultLifecycleObserverWrapper
                && observer.equals(((ObscureDefaultLifecycleObserverWrapper) other).observer);
    }

    @Override
    public int hashCode() {
        return observer.hashCode();
    }
}
