package lib.reactive.base.disposable

/** A disposable that runs [io.reactivex.rxjava3.android.MainThreadDisposable.onDispose] once, on the main thread. */
typealias BaseDisposable = io.reactivex.rxjava3.android.MainThreadDisposable
