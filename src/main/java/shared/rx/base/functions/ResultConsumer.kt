package shared.rx.base.functions

/** A callback that takes one value (RxJava 2's consumer). */
typealias ResultConsumer<T> = io.reactivex.functions.Consumer<T>
