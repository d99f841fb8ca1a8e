/*
 * Checks whether the module enables the key, logs the result, and starts a load for that key only
 * when it is enabled.
 */
package ads.pipe.receiver

import app.module.registry.ModuleBase
import app.guard.text.core.codec.TextCipher

class AdEnabledCheckCoroutine(
    private val source: PackageAdSource,
    private val module: ModuleBase,
    private val key: String
) {

    suspend fun run() {
        val enabled = module.prepare(key)
        source.logger.log(TextCipher.decode(byteArrayOf(), 133) + enabled)
        if (enabled) {
            source.startLoad(source.createEvent(key))
        }
    }
}
