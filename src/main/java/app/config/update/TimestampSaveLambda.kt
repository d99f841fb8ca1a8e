/*
 * Stores the current time in milliseconds under the update-time key, suspending until the write
 * completes.
 */
package app.config.update

import app.data.storage.local.prefs.kv.access.TimeStore
import kotlinx.coroutines.rx2.await

class TimestampSaveLambda {
    suspend fun invoke() {
        TimeStore.instance.put(TimestampKey.updateTimeKey, System.currentTimeMillis()).await()
    }
}
