package lib.reactive.base.functions

/** A function of two values (RxJava). */
typealias BiValueFunction<T1, T2, R> = io.reactivex.rxjava3.functions.BiFunction<T1, T2, R>
