/*
 * A Callable<Int> returning the one number it was built with.
 */
package ad.config

import java.util.concurrent.Callable

/** Always gives [value]. */
class ConstantValue(private val value: Int) : Callable<Int> {
    override fun call(): Int = value
}
