/*
 * A Callable<Long> handing back its constructor number on every call.
 */
package ad.config

import java.util.concurrent.Callable

/** Always gives [value]. */
class ConstantLongValue(private val value: Long) : Callable<Long> {
    override fun call(): Long = value
}
