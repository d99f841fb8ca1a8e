package lib.rx.core.disposables

/** RxJava 2's Disposable, under the name the app's code uses. */
typealias DisposableTask = io.reactivex.disposables.Disposable
