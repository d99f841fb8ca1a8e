package lib.reactive.base.functions;

/** A function from one value to another, usable as RxJava's mapper. */
public interface ValueFunction<T, R> extends io.reactivex.rxjava3.functions.Function<T, R> {
}
