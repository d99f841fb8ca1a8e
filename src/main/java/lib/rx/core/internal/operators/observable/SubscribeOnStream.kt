package lib.rx.core.internal.operators.observable

/** RxJava 2's subscribeOn operator, under the name the app's code uses. */
typealias SubscribeOnStream<T> = io.reactivex.internal.operators.observable.ObservableSubscribeOn<T>
