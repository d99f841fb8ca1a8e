/*
 * A Callable whose every call returns the Int passed to the constructor.
 */
package ad.config

import java.util.concurrent.Callable

/**
 * 返回固定整数值的 Callable。
 */
class IntResult<V>(val value: Int) : Callable<Int> {
    override fun call() = value
}
