package oOooOOO.oooOOOO0

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The background dispatchers. */
object o0oo0000 {

    /** The shared pool for CPU work. */
    @JvmStatic
    val oooOOOO0_4: CoroutineDispatcher
        get() = Dispatchers.Default

    /** The pool for blocking input and output. */
    @JvmStatic
    val oOOooOoO: CoroutineDispatcher
        get() = Dispatchers.IO
}
