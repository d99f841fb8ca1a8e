package oo0oOo0O.oooOOOO0.oooOOOO0.oOOOo0o.oooOOOO0

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import oo0oOo0O.oooOOOO0.oooOOOO0.oOOOo0o.oO00OOoo as subscribeWith

/** Subscribes with the given callbacks (the same as [oo0oOo0O.oooOOOO0.oooOOOO0.oOOOo0o.oO00OOoo]). */
fun <T : Any> Observable<T>.oO00OOoo(
    onError: ((Throwable) -> Unit)? = null,
    onComplete: () -> Unit = {},
    onNext: (T) -> Unit = {}
): Disposable = subscribeWith(onError, onComplete, onNext)
