package reactive.stream.core.functions;

/** A callback that takes one value, usable as RxJava's consumer. */
public interface ResultConsumer<T> extends io.reactivex.rxjava3.functions.Consumer<T> {
}
