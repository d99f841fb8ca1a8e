package lib.reactive.core.stream

/** RxJava's observable under the name the tab code uses. */
typealias Observable<T> = io.reactivex.rxjava3.core.Observable<T>
