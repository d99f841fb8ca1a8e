package support.async

import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.await as rxAwait

/** Suspends until [this] gives its value (kotlinx-coroutines-rx3's await, under the name callers import). */
suspend fun <T : Any> Single<T>.await(): T = rxAwait()
