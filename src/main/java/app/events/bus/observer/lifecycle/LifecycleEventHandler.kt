package app.events.bus.observer.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.functions.Consumer

/** Hands an event on to [consumer] only while [owner] is at least started. */
class LifecycleEventHandler<E : Any>(private val owner: LifecycleOwner, private val consumer: Consumer<E>) : Consumer<E> {
    override fun accept(event: E) {
        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) consumer.accept(event)
    }
}
