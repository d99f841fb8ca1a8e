// Stands in for com.drakeet.purewriter.ObscureLifecycleEventObserverWrapper, a small lifecycle helper
// that no registry here serves: it passes every lifecycle event on to a LifecycleEventObserver. Two
// wrappers of the same observer are equal, so a new wrapper removes the one that was added.
package com.drakeet.purewriter;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class ObscureLifecycleEventObserverWrapper implements LifecycleEventObserver {
    private final LifecycleEventObserver observer;

    public ObscureLifecycleEventObserverWrapper(LifecycleEventObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        observer.onStateChanged(source, event);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ObscureLifecycleEventObserverWrapper
                && observer.equals(((ObscureLifecycleEventObserverWrapper) other).observer);
    }

    @Override
    public int hashCode() {
        return observer.hashCode();
    }
}
