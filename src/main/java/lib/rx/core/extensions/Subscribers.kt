/*
 * Lets Java code subscribe to an RxJava 2 observable with three lambdas, returning the disposable
 * that ends the subscription.
 */
package lib.rx.core.extensions

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

/** RxKotlin's (RxJava 2) subscribeBy, called as a static helper. */
object Subscribers {
    @JvmStatic
    fun <T : Any> subscribeBy(
        source: Observable<T>,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit,
        onNext: (T) -> Unit,
    ): Disposable = source.subscribeBy(onError, onComplete, onNext)
}
