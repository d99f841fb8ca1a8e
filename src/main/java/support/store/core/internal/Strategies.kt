package support.store.core.internal

import support.store.core.api.Strategy

object Strategies {
    /** Work runs on the caller's thread. */
    @JvmField
    val DEFAULT: Strategy = object : Strategy {}
}
