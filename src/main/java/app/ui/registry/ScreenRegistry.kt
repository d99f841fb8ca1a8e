/*
 * Keeps a single lazily created registry, reached through getInstance, that stores FlagState
 * objects keyed by their type.
 */
package app.ui.registry

import app.ui.model.FlagState
import com.text.cipher.core.runtime.StringCipher

class ScreenRegistry {
    private val map: Lazy<MutableMap<Int, FlagState>> = lazy { mutableMapOf<Int, FlagState>() }

    fun register(state: FlagState) {
        // A later state with the same type replaces the earlier entry.
        map.value[state.type] = state
    }

    companion object {
        private val instance: Lazy<ScreenRegistry> = lazy { ScreenRegistry() }

        init {
            // The decoded value is not used.
            StringCipher.decode(byteArrayOf(), 74)
        }

        fun getInstance(): ScreenRegistry = instance.value
    }
}
