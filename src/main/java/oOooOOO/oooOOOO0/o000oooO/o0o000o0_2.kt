package oOooOOO.oooOOOO0.o000oooO

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/** Where the main-thread dispatcher is found. */
object o0o000o0_2 {

    /** The main-thread dispatcher. */
    @JvmStatic
    val oO0Oo00: MainCoroutineDispatcher
        get() = Dispatchers.Main
}
