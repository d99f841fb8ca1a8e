package lib.reactive.base.stream

/** RxJava's observable under the name the route code uses. */
typealias Observable<T> = io.reactivex.rxjava3.core.Observable<T>
