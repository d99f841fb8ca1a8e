package oo0oOo0O.oooOOOO0.oooOOOO0.o000O00O

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** The coroutine helpers in the form that names each argument, defaults given by a mask. */
object oooOOOO0 {

    /** Shows the image resource [resId] in [view]. */
    @JvmStatic
    fun o0O0Oo0(view: android.widget.ImageView, resId: Int) = view.setImageResource(resId)

    /** A value made by [initializer] on first use (see [o0O000Oo]). */
    @JvmStatic
    fun <T> o0O000Oo(initializer: () -> T): Lazy<T> = lazy(initializer)

    /**
     * Starts [block] in [scope] (see [oo000oo]). Bit 1 of [defaults] set means [context] takes its default, bit 2
     * the same for [start]; [unused] is ignored.
     */
    @JvmStatic
    fun oo000oo(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        defaults: Int,
        unused: Any?
    ): Job = scope.oo000oo(
        if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context,
        if (defaults and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
        block
    )
}
