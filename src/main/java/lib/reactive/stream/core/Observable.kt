package lib.reactive.stream.core

/** RxJava's observable under the name the tab items use. */
typealias Observable<T> = io.reactivex.rxjava3.core.Observable<T>
