package oo0oOo0O.oooOOOO0.oooOOOO0.o0OOo0oo.oO0Oo00

import io.reactivex.rxjava3.functions.Supplier

/** Small function objects for RxJava. */
object oooOOOO0 {

    /** A supplier that always returns [value]. */
    @JvmStatic
    fun <T> oO00OOoo(value: T): Supplier<T> = Supplier { value }
}
