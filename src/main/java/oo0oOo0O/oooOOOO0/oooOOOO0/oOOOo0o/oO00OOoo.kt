package oo0oOo0O.oooOOOO0.oooOOOO0.oOOOo0o

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy

private val noComplete: () -> Unit = {}

/** Subscribes with the given callbacks; an error with no [onError] goes to RxJava's global error handler. */
fun <T : Any> Observable<T>.oO00OOoo(
    onError: ((Throwable) -> Unit)? = null,
    onComplete: () -> Unit = noComplete,
    onNext: (T) -> Unit = {}
): Disposable = if (onError == null) subscribeBy(onComplete = onComplete, onNext = onNext)
else subscribeBy(onError, onComplete, onNext)

/** Subscribes with the given callbacks; an error with no [onError] goes to RxJava's global error handler. */
fun <T : Any> Single<T>.oO00OOoo(
    onError: ((Throwable) -> Unit)? = null,
    onSuccess: (T) -> Unit = {}
): Disposable = if (onError == null) subscribeBy(onSuccess = onSuccess) else subscribeBy(onError, onSuccess)
