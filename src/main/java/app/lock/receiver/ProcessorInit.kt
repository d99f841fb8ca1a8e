package app.lock.receiver

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.subjects.BehaviorSubject

/** A stream that starts with [initial], takes new values through [accept] and replays the latest to new subscribers. */
class ProcessorInit<T : Any>(initial: T) : Observable<T>(), Consumer<T> {
    private val subject = BehaviorSubject.createDefault(initial)

    override fun accept(t: T) = subject.onNext(t)

    override fun subscribeActual(observer: Observer<in T>) = subject.subscribe(observer)
}
