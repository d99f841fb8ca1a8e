package core.observer;

/** A stream observer, usable as RxJava's observer. */
public interface Observer<T> extends io.reactivex.rxjava3.core.Observer<T> {
}
