/*
 * A Callable whose every call returns the Long passed to the constructor.
 */
package ad.config

import java.util.concurrent.Callable

class LongResult<V>(val value: Long) : Callable<Long> {
    override fun call() = value
}
