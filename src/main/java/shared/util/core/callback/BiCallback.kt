package shared.util.core.callback

/** A callback that takes two values (RxJava's bi-consumer). */
typealias BiCallback<T1, T2> = io.reactivex.rxjava3.functions.BiConsumer<T1, T2>
