/*
 * Registry owning one DatabaseHolder, with a lazily created shared registry in its companion.
 */
package app.request.db

import support.common.util.delegates.LazyDelegates

class DatabaseRegistry {

    val holder = DatabaseHolder()

    companion object {
        val lazyHolder = LazyDelegates.lazy {
            DatabaseRegistry()
        }
    }

}
