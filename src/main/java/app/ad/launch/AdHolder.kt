/*
 * Holds a lazily created shared instance with an atomic initialized flag that starts false; the
 * companion decodes a string when it is first loaded.
 */
package app.ad.launch

import java.util.concurrent.atomic.AtomicBoolean
import app.common.text.cipher.runtime.StringCipher
import support.core.util.lazy.LazyDelegates

class AdHolder {
    val initialized = AtomicBoolean(false)

    companion object {
        val lazyInstance: AdHolder by LazyDelegates.create { AdHolder() }
        init {
            StringCipher.decode(byteArrayOf(), 223)
        }
    }
}
