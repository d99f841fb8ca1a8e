/*
 * Process-wide singleton that routes ad requests into one AdLoader per placement name. enqueue
 * marks a request LOAD_START, adds it to a shared pending queue and drains that queue. Each polled
 * request that matches any configured predicate gets LOAD_FAILED. Otherwise it goes to the loader
 * for its placement, which is created on first use and reused afterwards, and loadAd(false) is
 * started.
 */
package app.ad.loader.manager

import app.ad.common.config.logging.log
import app.ad.common.config.model.LogModule
import app.ad.activity.listener.QueryBuilder
import app.ad.pending.PendingQueue
import app.ad.loader.base.AdStateHandler
import app.util.text.codec.decode.TextDecoder
import com.vellafen.apiimpl.ad.entity.AdStatus
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

class AdLoadManager private constructor() {
    private val loaders = ConcurrentHashMap<String, AdLoader>()
    private val pendingQueue = PendingQueue<AdStateHandler>()
    /**
     * The lock on drainQueue is reentrant, so a status callback that enqueues on the same thread
     * would re-enter it. This flag makes that inner call return, and the outer loop then polls the
     * new item.
     */
    private var isDraining = AtomicBoolean(false)

    private fun getOrCreateLoader(o: AdStateHandler): AdLoader? {
        val placement = o.placement.placement
        // An empty placement name gets no loader, and drainQueue drops the request with no further
        // status after LOAD_START.
        if (placement.isEmpty()) return null
        return synchronized(this) {
            loaders.getOrPut(placement) { AdLoader(placement) }
        }
    }

    // Returns false as soon as one of the configured predicates matches the placement
    private fun passesFilters(o: AdStateHandler): Boolean {
        QueryBuilder.getInstance().predicates.forEach { predicate ->
            if (predicate.apply(o.placement)) {
                LogModule.AD.log(
                    TextDecoder.decode(byteArrayOf(), 10),
                    TextDecoder.decode(byteArrayOf(), 117) + o.placement
                )
                return false
            }
        }
        return true
    }


    @Synchronized
    fun drainQueue() {
        if (isDraining.get()) return
        isDraining.set(true)
        while (true) {
            val adRequest = pendingQueue.queue.poll() ?: break
            if (passesFilters(adRequest)) {
                val loader = getOrCreateLoader(adRequest)
                if (loader == null) continue
                loader.adQueue.queue.add(adRequest)
                loader.loadAd(false)
            } else {
                adRequest.notifyStatus(AdStatus.LOAD_FAILED)
            }
        }
        isDraining.set(false)
    }

    fun enqueue(o: AdStateHandler) {
        o.notifyStatus(AdStatus.LOAD_START)
        pendingQueue.queue.add(o)
        drainQueue()
    }


    companion object {
        /**
         * Kotlin's default lazy mode is synchronized, so concurrent first calls still yield one
         * instance.
         */
        private val instanceLazy = lazy { AdLoadManager() }
        fun getInstance(): AdLoadManager = instanceLazy.value
    }
}
