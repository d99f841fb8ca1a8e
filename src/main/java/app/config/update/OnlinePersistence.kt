/*
 * Keeps a response status, a response time and an update time in a preference store, and holds the
 * status in memory and in a second store as well. Status reads and writes share one mutex. The two
 * time getters read directly from the store's flow and return 0 when nothing is stored. The keys
 * are built once when the object initialises.
 */
package app.config.update

import app.base.common.data.local.prefs.StreamStore
import app.base.common.data.local.prefs.TimeStore
import app.lottie.text.TextLabels
import app.util.codec.builder.BuilderFinisher
import app.util.strings.core.StringDecoder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock
import support.text.TextDecoder

object OnlinePersistence {
    private val statusKey: String
    private val respAtKey: String
    private val updateTimeKey: String
    private val mutex = kotlinx.coroutines.sync.Mutex()
    private val respStatus = java.util.concurrent.atomic.AtomicReference<String>()

    // The in-memory status wins over the stored one when it is set.
    suspend fun getRespStatus(): String? {
        val snapshot = respStatus.get()
        return mutex.withLock {
            val store = TimeStore.store
            val result = store.getString(statusKey)
            // A null or empty cached string counts as unset, so the stored value is returned
            // instead.
            if (!snapshot.isNullOrEmpty()) {
                snapshot
            } else {
                result
            }
        }
    }

    suspend fun getUpdateTime(): Long {
        val reader = TimeStore.reader
        // first() suspends until the flow emits, then returns the current value without collecting
        // further.
        return reader.getLong(updateTimeKey, 0L).first()
    }

    suspend fun setRespStatus(status: String?) {
        val current = respStatus.get()
        // The cache changes before the lock is taken, so a reader can see the new status before
        // either store holds it.
        respStatus.compareAndSet(current, status)
        // Both store writes sit inside the lock, so they cannot interleave with another status
        // write or read.
        mutex.withLock {
            val store = TimeStore.store
            store.putString(statusKey, status)
            StreamStore.store.update(statusKey, status)
        }
    }

    suspend fun getRespAt(): Long {
        val reader = TimeStore.reader
        return reader.getLong(respAtKey, 0L).first()
    }

    /**
     * This runs on first access to the object, so every key is set before any getter or setter
     * uses it.
     */
    init {
        val rawStatus = byteArrayOf()
        statusKey = BuilderFinisher.decode(rawStatus, 31, rawStatus, Charsets.UTF_8)
        val rawResp = byteArrayOf()
        TextLabels.xorDecode(rawResp, 111)
        respAtKey = String(rawResp, Charsets.UTF_8)
        val rawTime = byteArrayOf()
        updateTimeKey = BuilderFinisher.decode(rawTime, 182, rawTime, Charsets.UTF_8)
        StringDecoder.decode(byteArrayOf(), 182)
        TextDecoder.decode(byteArrayOf(), 25)
    }
}
