package reactive.core.base.functions

/** RxJava's one-value callback, under the name the click forwarders implement (they subscribe to RxBinding clicks). */
typealias ResultConsumer<T> = io.reactivex.rxjava3.functions.Consumer<T>
