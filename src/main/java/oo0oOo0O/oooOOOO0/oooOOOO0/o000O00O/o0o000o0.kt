package oo0oOo0O.oooOOOO0.oooOOOO0.o000O00O

import io.reactivex.rxjava3.core.MaybeSource
import kotlinx.coroutines.rx3.awaitSingleOrNull

/** Suspends until [source] ends, and returns its value, or null when it ends empty; throws its error. */
suspend fun <T : Any> o0o000o0(source: MaybeSource<T>): T? = source.awaitSingleOrNull()
