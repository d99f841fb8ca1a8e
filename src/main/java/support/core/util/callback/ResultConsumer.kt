package support.core.util.callback

/** A callback that takes one value: RxJava's consumer, which the cache scanner's other classes name too. */
typealias ResultConsumer<T> = io.reactivex.rxjava3.functions.Consumer<T>
