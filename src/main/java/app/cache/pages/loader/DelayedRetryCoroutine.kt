/*
 * Reads a stored counter, or starts from zero when the flag is set, then writes that value plus
 * one back under the same key.
 */
package app.cache.pages.loader

import app.base.data.storage.prefs.rx.DownloadIdWatcher
import kotlinx.coroutines.rx3.await

suspend fun  delayedRetryCoroutine(shouldLogWithoutIncrement: Boolean) {
    var counter = if (shouldLogWithoutIncrement) {
        0
    } else {
        val logValue = DownloadIdWatcher.store().getInt(CounterKeys.counterKey, 0).await()
        logValue
    }

    DownloadIdWatcher.store().putInt(CounterKeys.counterKey, counter + 1).await()

}
