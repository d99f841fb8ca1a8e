package lib.reactive.base.stream

/** RxJava's observer under the name the route code uses. */
typealias Observer<T> = io.reactivex.rxjava3.core.Observer<T>
