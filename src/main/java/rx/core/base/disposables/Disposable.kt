package rx.core.base.disposables

/** RxJava's disposable. */
typealias Disposable = io.reactivex.rxjava3.disposables.Disposable
