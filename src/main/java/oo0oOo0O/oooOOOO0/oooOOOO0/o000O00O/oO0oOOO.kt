package oo0oOo0O.oooOOOO0.oooOOOO0.o000O00O

import io.reactivex.rxjava3.core.ObservableSource
import kotlinx.coroutines.rx3.awaitFirst
import oOooOOO.oooOOOO0.oOOOOo0O.oooOOOO0 as Mode

/** Suspends until this stream gives the item [mode] names, and returns it; throws the stream's error. */
suspend fun <T : Any> ObservableSource<T>.oO0oOOO(mode: Mode): T = when (mode) {
    Mode.FIRST -> awaitFirst()
}
