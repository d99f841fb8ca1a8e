package oOooOOO.oooOOOO0

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope

/** Holder of the application-wide coroutine scope. */
object oO0o0OOO {

    /** The scope that lives as long as the application, bound to no job. */
    @OptIn(DelicateCoroutinesApi::class)
    @JvmStatic
    val oOOOo0o: CoroutineScope
        get() = GlobalScope
}
