/*
 * Runs ad loads for one placement, using the loading flag to hold off a new native load while one
 * is in progress. loadAd takes the next handler from adQueue; when the queue is empty and create
 * is true, it may build a PreloadTask from the QueryBuilder configuration instead. An AdLoadTask
 * with a cached entry in AdCache is served directly. Other handlers start a native load through
 * ADManager, with a LoadListener registered under the unit's strategy name. When a load finishes,
 * LoadListener clears the flag and the listener and calls loadAdLogged, so queued handlers are
 * processed one after another.
 */
package app.ad.loader.manager

import android.text.TextUtils
import android.util.Log
import app.ad.activity.listener.AdSourceId
import app.ad.activity.listener.QueryBuilder
import ad.cache.entry.AdLoadTask
import app.ad.loader.base.AdStateHandler
import app.ad.loader.cache.AdCache
import app.ad.loader.cache.PreloadTask
import ad.cache.loader.AdPreloader
import app.ad.pending.PendingQueue
import app.ad.session.state.AdLoadRequest
import app.common.text.codec.TextDecoder
import app.sdk.ad.load.AdListenerRegistry
import app.sdk.ad.load.AdResult
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADManager
import com.vimedia.core.kinetic.jni.ADNative
import java.util.concurrent.atomic.AtomicBoolean
import strings.codec.StringDecoder

class AdLoader(val placementId: String) {
    val logTag =
        StringDecoder.decode(byteArrayOf(), 137) + placementId + "]"

    /**
     * Handlers waiting for a load: loadAd polls from the head, and an AdLoadTask that arrives
     * while a load is running is added back here.
     */
    val adQueue = PendingQueue<AdStateHandler>()
    /**
     * Set just before a native load starts and cleared when the listener sees status ordinal 4;
     * while it is set, loadAd requeues or fails new handlers instead of loading.
     */
    var loading = AtomicBoolean(false)

    /**
     * A new instance is created per native load, so status callbacks reach the handler that
     * started that load.
     */
    inner class LoadListener(val adEntry: AdStateHandler) : AdPreloader(adEntry.placement) {
        override fun onStatus(status: AdStatus, msg: String) {
            super.onStatus(status, msg)
            // The base preloader handles the status first, then the handler is told the same
            // status and message.
            adEntry.notifyStatus(status, msg)
            // Only ordinals 4 and 3 change the flow; any other status is only forwarded.
            when (status.ordinal) {
                4 -> {
                    // Cleared before chaining, otherwise the next handler would see loading still
                    // set and be requeued or failed.
                    loading.set(false)
                    val adCache = AdListenerRegistry.getInstance()
                    val unitId = adEntry.placement.unitId
                    val strategy = ADNative.getStrategyName(unitId)
                    // the finished load no longer listens for this strategy
                    if (!TextUtils.isEmpty(strategy)) {
                        adCache.listeners.put(strategy, null)
                    }
                    // Moves to the next queued handler; create is true only when shown is set and
                    // the finished entry was an AdLoadTask, so only then can an empty queue
                    // produce a new preload.
                    loadAdLogged(shown.get() && adEntry is AdLoadTask)
                }
                3 -> {
                    // For a preload, ordinal 3 moves on to the next handler without creating a
                    // preload and without clearing the loading flag.
                    if (adEntry is PreloadTask) {
                        loadAdLogged(false)
                    }
                }
            }
        }
    }

    /**
     * The create argument only matters when the queue is empty. Each call ends in one of these
     * ways: nothing to load, served from cache, requeued or failed while busy, preload skipped,
     * native load started, or failure reported through the listener.
     */
    fun loadAd(create: Boolean) {
        AdSourceId.log(
            logTag,
            StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 9))
                .append(create)
                .append(StringDecoder.decode(byteArrayOf(), 135))
                .append(adQueue.queue.size)
                .append(TextDecoder.decode(byteArrayOf(), 27))
                .append(placementId).append(']').toString()
        )
        // poll removes the head and gives null on an empty queue.
        var handler: AdStateHandler? = adQueue.queue.poll()
        if (handler == null) {
            if (create) {
                val cache = AdCache.instance
                val currentTag = placementId
                val config = QueryBuilder.getInstance()
                val adKeys =
                    config.firstValue()
                // Yields a PreloadTask only when config and key are both found, exactMatch is
                // true, no usable ad is cached and one membership test passes; every other path
                // logs and yields null.
                val found = if (adKeys != null) {
                    val find = adKeys.findKey(currentTag, 2)
                    if (find != null) {
                        var eligible = false
                        // Without exactMatch, eligible stays false, so no preload is built.
                        if (!config.exactMatch) {
                            AdSourceId.log(
                                TextDecoder.decode(
                                    byteArrayOf(),
                                    248
                                ), StringDecoder.decode(byteArrayOf(), 137) + find.placement
                            )
                        } else if (cache.hasUsableAd(find)) {
                            // A usable ad is already cached for this key, so eligible stays false
                            // and no preload is built.
                            AdSourceId.log(
                                TextDecoder.decode(
                                    byteArrayOf(),
                                    161
                                ), TextDecoder.decode(
                                    byteArrayOf(),
                                    112
                                ) + find.placement
                            )
                        } else {
                            // Any one of the three tests is enough; for example, a unit missing
                            // from includes still qualifies if its type is listed in excludes.
                            eligible = (find.unitId in config.includes) ||
                                    (find.type in config.excludes) ||
                                    (find.placement in config.tags)
                        }
                        if (eligible) {
                            PreloadTask(AdLoadRequest(find.unitId), find, null)
                        } else {
                            AdSourceId.log(
                                TextDecoder.decode(
                                    byteArrayOf(),
                                    180
                                ),
                                TextDecoder.decode(
                                    byteArrayOf(),
                                    249
                                ) + currentTag
                            )
                            null
                        }
                    } else {
                        AdSourceId.log(
                            StringDecoder.decode(
                                byteArrayOf(),
                                22
                            ),
                            TextDecoder.decode(
                                byteArrayOf(),
                                168
                            ) + currentTag
                        )
                        null
                    }
                } else run {
                    AdSourceId.log(
                        StringDecoder.decode(
                            byteArrayOf(),
                            249
                        ),
                        TextDecoder.decode(
                            byteArrayOf(),
                            193
                        )
                    )
                    null
                }
                handler = found
            }
        }

        // Reached when the queue was empty and no preload was built, including every call with
        // create false; nothing is loaded.
        if (handler == null) {
            AdSourceId.log(
                logTag,
                TextDecoder.decode(
                    byteArrayOf(),
                    11
                )
            )
            return
        }

        var cacheLoaded = false
        when (handler) {
            is AdLoadTask -> {
                // An AdLoadTask with a cached entry under its cacheKey is completed without any
                // native load.
                val adEntry =
                    AdCache.instance
                        .selectEntry(handler.cacheKey)
                if (adEntry != null) {
                    cacheLoaded = true
                    AdSourceId.log(
                        logTag,
                        StringDecoder.decode(
                            byteArrayOf(),
                            143
                        ) + adEntry.shown
                    )
                    // The adapter is locked before LOAD_SUCCESS and LOAD_END are sent, then
                    // loadAdLogged(true) recurses into loadAd for the next handler, so consecutive
                    // cache hits deepen the call stack.
                    handler.lockAdapter(adEntry)
                    handler.notifyWithDefault(AdStatus.LOAD_SUCCESS)
                    handler.notifyWithDefault(AdStatus.LOAD_END)
                    loadAdLogged(true)
                } else {
                    AdSourceId.log(
                        logTag,
                        TextDecoder.decode(
                            byteArrayOf(),
                            101
                        )
                    )
                }
            }
            else -> {
                AdSourceId.log(
                    logTag,
                    TextDecoder.decode(
                        byteArrayOf(),
                        56
                    )
                )
                cacheLoaded = false
            }
        }

        AdSourceId.log(
            logTag,
            StringDecoder.decode(
                byteArrayOf(),
                179
            ) + !cacheLoaded + StringDecoder.decode(byteArrayOf(), 8) + loading.get()
        )
        // A cache hit has already chained onward and leaves the loading flag untouched.
        if (cacheLoaded) return

        // While busy, an AdLoadTask waits in the queue for the listener's chained call; any other
        // handler gets ERROR and is dropped.
        if (loading.get()) {
            AdSourceId.log(
                logTag,
                TextDecoder.decode(byteArrayOf(), 107)
            )
            if (handler is AdLoadTask) {
                adQueue.queue.add(handler)
            } else {
                handler.notifyStatus(AdStatus.ERROR,
                    StringDecoder.decode(byteArrayOf(), 62))
            }
            return
        }

        val target = handler.placement
        AdSourceId.log(
            logTag,
            StringDecoder.decode(
                byteArrayOf(),
                28
            ) + target
        )

        // A preload is checked again here: if the filter matches its type and a usable ad now
        // exists, it ends with LOAD_FAILED and LOAD_END, and chaining continues with create false.
        if (handler is PreloadTask) {
            val filter = QueryBuilder.getInstance()
                .firstValue()
            if (filter != null && filter.matchesType(target)) {
                if (AdCache.instance
                        .hasUsableAd(target)
                ) {
                    AdSourceId.log(
                        logTag,
                        TextDecoder.decode(
                            byteArrayOf(),
                            248,
                        )
                    )
                    handler.notifyStatus(
                        AdStatus.LOAD_FAILED,
                        StringDecoder.decode(byteArrayOf(), 49)
                    )
                    handler.notifyWithDefault(AdStatus.LOAD_END)
                    loadAdLogged(false)
                    return
                }
            }
        }

        // Set only after every early return, so those returns leave the flag as they found it.
        loading.set(true)

        // If both maxCount and priority are zero or less, the single-argument loadAD is used;
        // otherwise both are passed.
        val adCount = handler.maxCount
        val bidFloor = handler.priority
        AdSourceId.log(
            logTag,
            StringDecoder.decode(
                byteArrayOf(),
                38,
            ) + adCount + TextDecoder.decode(
                byteArrayOf(),
                16
            ) + bidFloor
        )

        val adCache = AdListenerRegistry.getInstance()
        val unitId = target.unitId
        val adLoader = LoadListener(handler)

        val strategy = ADNative.getStrategyName(unitId)
        // If the strategy name is empty, no native call is made and this default -1 result is
        // reported.
        var result = AdResult("-1", "no this position", "", "")
        Log.i("ad-manager", " loadAD -- ${strategy}")
        if (!TextUtils.isEmpty(strategy)) {
             // Registered before loadAD is called so the native side can reach this listener for
             // the load.
             adCache.listeners.put(strategy, adLoader)
             // without a count or priority the plain load is used
             val loadAD = if (adCount <= 0 && bidFloor <= 0) {
                 ADManager.getInstance().loadAD(unitId)
             } else {
                 ADManager.getInstance().loadAD(unitId, adCount, bidFloor)
             }
             Log.i("ad-manager", " loadAD --   sessionId = $loadAD")
             // A non-negative value is logged as the session id; the method returns and the
             // listener waits for status callbacks.
             if (loadAD >= 0) {
                 adLoader.logClick()
                 return
             }else if (loadAD == -1) {
                 result = AdResult(loadAD.toString(), "no this position", "", "")
            } else if (loadAD == -2) {
                 result = AdResult(loadAD.toString(), "ad is loading", "", "")
            } else if (loadAD == -3) {
                 result = AdResult(loadAD.toString(), "max limit", "", "")
            } else if (loadAD == -4) {
                 result = AdResult(loadAD.toString(), "can load sid is null", "", "")
            } else if (loadAD == -5) {
                 result = AdResult(loadAD.toString(), "load placement is error", "", "")
            } else {
                 result = AdResult(loadAD.toString(), "", "", "")
             }
             Log.i("ad-manager", " loadAD --   error ： ${result.message}")
         }

        // Both an empty strategy name and a negative loadAD return end here with an error and a
        // load end on the listener; this method does not clear the loading flag.
        adLoader.logError(result)
        adLoader.logLoadEnd()
    }

    /**
     * Logs the create value, then calls loadAd; the listener and the cache path use it to chain to
     * the next handler.
     */
    fun loadAdLogged(create: Boolean) {
        AdSourceId.log(logTag,
            StringBuilder()
                .append(TextDecoder.decode(byteArrayOf(), 22))
                .append(create).append('[')
                .append(placementId).append(']').toString())
        loadAd(create)
    }
}
