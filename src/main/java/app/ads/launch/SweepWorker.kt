/*
 * Runs a background startup pass that lowers stored counters and ages a saved timestamp. In order,
 * it decrements the count kept by DefaultSessionSettings and submits a key name built for the new
 * count, then decrements the preference named by SessionManager.refreshKey, then shifts the saved
 * timestamp back. The two settings objects are created lazily on first use inside the coroutine.
 */
package app.ads.launch

import app.ads.tasks.StartupTask
import app.base.prefs.store.PreferenceHub
import app.cache.pages.loader.DownloadKeys
import app.text.builders.StringBuilderHelper
import app.text.codec.EncodedStrings
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import util.strings.StringDecoder

class SweepWorker(
    private val tag: Any,
) : StartupTask {

    private val store by lazy { DefaultSessionSettings() }
    private val config by lazy { SessionTimeoutSettings() }

    override fun execute() {
        GlobalScope.launch {
            var remaining = store.loadCount()
            if (remaining > 0) {
                // The count is decremented before it is saved and used, so a loaded 3 stores 2 and
                // the key name is built with 2.
                store.saveCount(--remaining)
                val storage = DownloadKeys.instance.createThirdKeyStore()
                storage.submit(
                    buildKeyName(remaining)
                )
            }

            val storageKey = SessionManager.refreshKey
            if (!storageKey.isNullOrEmpty()) {
                val count = try {
                    // first() takes the current value from the preference flow; any failure counts
                    // as 0, so nothing is written.
                    PreferenceHub.instance.preferences().getInt(storageKey, 0).first()
                } catch (e: Exception) {
                    0
                }
                if (count > 0) {
                    PreferenceHub.instance.preferences().putInt(storageKey, count - 1)
                }
            }

            val ttl = store.loadTimestamp()
            val maxValidSec = config.sessionToken.toLongOrNull() ?: 0L
            val limitMs = maxValidSec * 1000L
            // A missing or non-numeric sessionToken gives a limit of 0, which skips the timestamp
            // step.
            if (ttl > 0 && limitMs > 0) {
                val now = System.currentTimeMillis()
                // Math.abs means a timestamp more than the limit in the future also ends the pass
                // here.
                if (Math.abs(now - ttl) > limitMs) return@launch
                else {
                    // Example: ttl 10,000,000 and limitMs 3,600,000 give 6,399,000; the result is
                    // clamped at 0.
                    val purged = Math.max(ttl - limitMs - 1000L, 0L)
                    store.saveTime(purged)
                }
            }
        }
    }

    /**
     * Joins decoded text, the sequence number, more decoded text, the tag and a final decoded
     * part, in that order.
     */
    private fun buildKeyName(seq: Int): String {
        val builder = StringBuilder()
        val bytes = byteArrayOf()
        // Each byte is XOR-chained with the one before it; the first uses a fixed key.
        var index = 41
        while (index >= 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        bytes[0] = (14 xor bytes[0].toInt()).toByte()
        builder.append(String(bytes, Charsets.UTF_8))
        StringBuilderHelper.appendDecoded(byteArrayOf(), 179, builder, seq)
        return builder.append(StringDecoder.decode(byteArrayOf(), 114))
            .append(tag)
            .append(EncodedStrings.decode(byteArrayOf(), 198))
            .toString()
    }
}
