/*
 * Tags intents with rising request IDs and passes a URL extra only when it is not among the ten
 * most recently accepted URLs. recentSet gives fast lookups and recentQueue keeps newest-first
 * order for eviction, and both are changed together under the recentSet lock.
 */
package app.intent.recent

import android.content.Intent
import core.log.DebugLog
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicInteger
import support.text.TextDecoder
import util.text.StringDecoder

object RecentIntentTracker {
    val logger
        get() = DebugLog.withTag(StringDecoder.decode(byteArrayOf(), 163))

    private val recentSet = HashSet<String>(32)
    private val recentQueue = LinkedList<String>()
    private const val MAX_RECENT = 10

    // 以当前时间为初值的递增计数器
    private val requestIdCounter by lazy {
        // The seed is the current millis modulo 65535, so counting starts somewhere in 0..65534.
        AtomicInteger((System.currentTimeMillis() % 65535).toInt())
    }

    // 解码结果未被使用
    init {
        StringDecoder.decode(byteArrayOf(), 38)
        TextDecoder.decode(byteArrayOf(), 29)
    }

    /**
     * 为 Intent 写入递增的请求 ID 并返回该 ID
     */
    fun stampRequestId(intent: Intent): String {
        val id = requestIdCounter.incrementAndGet().toString()
        intent.putExtra(TextDecoder.decode(byteArrayOf(), 104), id)
        return id
    }

    /**
     * 去重判断，确保不重复处理
     */
    fun takeUniqueUrl(intent: Intent): String {
        val url = intent.getStringExtra(TextDecoder.decode(byteArrayOf(), 38)) ?: ""
        if (url.isEmpty()) return TextDecoder.decode(byteArrayOf(), 27)

        val isUnique = if (url.isEmpty()) false else {
            val alreadyHandled = recentSet.contains(url)
            DebugLog.withTag(StringDecoder.decode(byteArrayOf(), 163))
                .log(StringDecoder.decode(byteArrayOf(), 229) + !alreadyHandled + StringDecoder.decode(byteArrayOf(), 143) + url)
            !alreadyHandled
        }

        // A URL that is already in the recent window yields an empty string.
        if (!isUnique) return ""

        if (url.isNotEmpty()) {
            synchronized(recentSet) {
                recentQueue.addFirst(url)
                recentSet.add(url)
            }
            logger.log(TextDecoder.decode(byteArrayOf(), 45) + url)

            // Eviction polls from the tail, so the oldest URL goes first; after an 11th distinct
            // URL, the first one counts as new again.
            if (recentQueue.size > MAX_RECENT) {
                synchronized(recentSet) {
                    while (recentQueue.size > MAX_RECENT) {
                        val evicted = recentQueue.pollLast()
                        evicted?.let { recentSet.remove(it) }
                    }
                }
            }
        }

        return url
    }
}
