/*
 * Rx function that casts its input to Long, so any other type throws, and returns one fixed value.
 */
package app.ad.bridge

object ValueMapper : io.reactivex.rxjava3.functions.Function<Any, Any> {
    override fun apply(o: Any): Any {
        @Suppress("UNUSED_VARIABLE")
        val value = o as Long
        @Suppress("UNUSED_VARIABLE")
        val keys = Keys.instance
        return oo0oOo0O.oooOOOO0.oooOOOO0.o0OOo0oo.o0OOo0oo.oo0ooO.oOoOOo0O.oOOOo0o
    }
}
