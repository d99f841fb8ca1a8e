package app.common.config.value

import java.util.concurrent.Callable
import kotlin.reflect.KProperty

/**
 * A value read from config on first use: what [source] gives, or [fallback]'s value when it gives
 * null. Usable as a property delegate.
 */
open class ConfigValue<T : Any>(
    private val fallback: Callable<T>,
    private val source: Callable<T?>
) {
    val value: T by lazy { source.call() ?: fallback.call() }

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = value
}
