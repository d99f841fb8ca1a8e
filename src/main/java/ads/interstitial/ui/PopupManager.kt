/*
 * Holds the shared state of the popup flow: the coroutine job now running, a running flag and a
 * Gson built lazily. When the object is first used, it registers a listener with LockWatcher. The
 * listener calls cancel when an intent's action equals a fixed string. cancel stops the job if it
 * is still active and clears the flag. trackAdEvent adds the step to the flow key, then reports
 * the event with one of two labels chosen by isStart and with the event's node type.
 */
package ads.interstitial.ui

import android.content.Context
import android.content.Intent
import app.ad.activity.listener.QueryBuilder
import app.cache.pages.loader.LockWatcher
import app.codec.TextDecoder
import app.popup.flow.AdFlowParams
import app.storage.mmkv.EventReporter
import app.strings.decoder.StringDecoder
import app.base.common.core.util.log.DebugLog
import kotlinx.coroutines.Job
import java.util.concurrent.atomic.AtomicBoolean

object PopupManager {
    val actionKey = TextDecoder.decode(byteArrayOf(), 203)
    var activeJob: Job? = null
    val isRunning = AtomicBoolean(false)
    internal val gsonLazy = lazy(GsonFactory)
    /**
     * This runs once, when PopupManager is first accessed, so intents only trigger cancel after
     * some code has touched this object.
     */
    init {
        LockWatcher.listeners.addIfAbsent(object : LockWatcher.IntentListener {
            override fun onIntent(context: Context, intent: Intent) {
                // Each byte is decoded by XOR with its predecessor, the first one with a fixed key
                val bytes = byteArrayOf()
                // The loop goes from the end toward the front so each byte is XORed with its
                // predecessor's value before that one is changed.
                for (i in 31 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 191).toByte()
                if (String(bytes, Charsets.UTF_8) == intent.action) cancel()
            }
        })
    }

    fun cancel() {
        DebugLog.log(actionKey, TextDecoder.decode(byteArrayOf(), 147))
        // activeJob is not set to null here, so it still refers to the cancelled job.
        activeJob?.let { if (it.isActive) it.cancel() }
        // The flag is reset even when there is no job, so calling cancel again is harmless.
        isRunning.set(false)
    }

    fun trackAdEvent(event: String, params: AdFlowParams, step: Int, isStart: Boolean) {
        // flowKey changes on the caller's params object and grows with each call: "k" becomes
        // "k#1" at step 1, then "k#1#2" at step 2.
        params.flowKey += "#$step"
        EventReporter.report(
            params.flowKey,
            if (isStart) StringDecoder.decode(byteArrayOf(), 183) else StringDecoder.decode(byteArrayOf(), 76),
            event,
            QueryBuilder.getInstance().findNode(event)?.type ?: TextDecoder.decode(byteArrayOf(), 228),
            StringDecoder.decode(byteArrayOf(), 245)
        )
    }
}
