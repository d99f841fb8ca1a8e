package oo0oOo0O.oooOOOO0.oooOOOO0.o000O00O

import io.reactivex.rxjava3.core.SingleSource
import kotlinx.coroutines.rx3.await

/** Suspends until this source gives its value, and returns it; throws its error. */
suspend fun <T : Any> SingleSource<T>.o00OOooo(): T = await()
