/*
 * Parses ad configuration into typed values and controls a delayed follow-up coroutine on the main
 * thread. A loader calls initWithConfig, which parses ad positions on the IO dispatcher. It then
 * calls fetchConfig, which checks the latest entry of the QueryBuilder node queue and the activity
 * tracker's first-resume flag. The private loading flag is shared state: once it is set, every
 * later fetchConfig call returns null at once. Every path that launches nothing logs a warning or
 * returns null.
 */
package app.config.helper

import app.ad.common.coroutine.launchOnMain
import app.ad.common.data.source.AdLogger
import app.ad.activity.listener.QueryBuilder
import app.ad.nativeads.model.AdUnitId
import app.ad.session.state.AdKeyList
import app.ad.lifecycle.ActivityTracker
import ad.cache.entry.AdCache
import org.json.JSONObject
import app.util.format.codec.impl.TextJoiner
import app.util.text.codec.impl.TextDecoder
import com.vimedia.core.kinetic.config.ADConfig
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import lib.strings.StringDecoder

public object ConfigHelper {

    /**
     * Set just before the follow-up is launched and never cleared in this object, so it blocks
     * every later launch.
     */
    private val loading = AtomicBoolean(false)

    init {
        StringDecoder.decode(byteArrayOf(), 143)
    }

    /**
     * A missing key falls back to the default instead of throwing, so this still yields an
     * AdUnitId; the value is logged and wrapped unchanged.
     */
    public suspend fun streamResult(config: JSONObject): AdUnitId {
        val rawSlot = config.optString(TextDecoder.decode(byteArrayOf(), 159), "")
        AdLogger.debug(TextDecoder.decode(byteArrayOf(), 66), StringDecoder.decode(byteArrayOf(), 38) + rawSlot)
        return AdUnitId(rawSlot)
    }

    public suspend fun initWithConfig(adConfig: ADConfig): AdKeyList {
        val positions = adConfig.adPositions
        // Null and empty lists are both rejected before any IO work starts; ConfigLoadLambda
        // catches this exception and publishes it as a failure result.
        if (positions == null || positions.isEmpty()) {
            throw NullPointerException(StringDecoder.decode(byteArrayOf(), 250))
        }
        // Parsing is moved to the IO dispatcher so the suspending caller's thread is not blocked;
        // the value of run becomes the returned AdKeyList.
        return withContext(Dispatchers.IO) {
            ParseAdPositionsCoroutine(positions).run()
        }
    }

    // Starts the delayed follow-up only once, after a successful result and the first resume.
    public fun fetchConfig(): Job? {
        if (loading.get()) {
            return null
        }

        // The most recent queued entry; null means nothing has been emitted yet, which takes the
        // warning path below.
        val head = QueryBuilder.getInstance().nodeQueue.latest()

        if (head != null && head.isZero) {
            val isReady = ActivityTracker.instanceHolder.value.firstResumeDone.get()
            // Returning here leaves loading unset, so a call made after the first resume can still
            // start the follow-up.
            if (!isReady) {
                val builder = StringBuilder()
                    .append(StringDecoder.decode(byteArrayOf(), 206))
                    .append(isReady)
                AdLogger.warn(
                    TextDecoder.decode(byteArrayOf(), 142),
                    TextJoiner.appendDecoded(byteArrayOf(), 155, builder)
                )
                return null
            }

            // Set before launching, so calls made during the five-second delay also return null.
            loading.set(true)
            return launchOnMain {
                // Cancelling the returned Job during this wait skips everything after it.
                delay(5000L)

                // Only makes sure both singletons are available.
                Objects.requireNonNull(AdCache.instance)
                Objects.requireNonNull(QueryBuilder.getInstance())

                AdLogger.debug(TextDecoder.decode(byteArrayOf(), 206), StringDecoder.decode(byteArrayOf(), 5))
                AdLogger.debug(
                    StringDecoder.decode(byteArrayOf(), 206),
                    StringDecoder.decode(byteArrayOf(), 107) + null + ""
                )
            }
        }

        // Reached when head is null or its isZero is false; head?.isZero appends null when no
        // entry exists.
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 216))
            .append(head?.isZero)
        AdLogger.warn(
            TextDecoder.decode(byteArrayOf(), 74),
            TextJoiner.appendDecoded(byteArrayOf(), 240, builder)
        )
        return null
    }
}
