/*
 * Decides whether a loading dialog may be shown by running gating checks against configuration and
 * persisted counters. Settings2 supplies a key, a numeric range, a per-key limit and a timeout;
 * Store reads and writes a timestamp and two counters through named TimeStore entries.
 * shouldShowDialog picks either the interval-based check or the slot-based check from the
 * settings' resolved name, while isFresh, append and checkCountLimit are separate public checks.
 * Every check except decodeXor is a suspend function that awaits Rx results, so each must run
 * inside a coroutine. A pause flag lets the two dialog checks evaluate without advancing the
 * stored counters.
 */
package app.ads.dialog

import app.ads.core.base.history.ShowHistory
import app.base.common.core.data.local.ClickRecord
import app.base.common.core.data.local.store.TimeStore
import app.base.common.core.diagnostics.log.debuglog.Logger
import app.text.builder.util.StringAppends
import app.text.codec.runtime.strings.TextDecoder
import codec.text.StringDecoder
import java.util.Calendar
import kotlin.math.abs
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.launch

// 还原逐字节异或的字符串：从 last 开始向前异或，最后用 key 异或首字节
private fun decodeXor(bytes: ByteArray, key: Int, last: Int = bytes.size - 1): String {
    // Walks backward so each byte is XORed with its predecessor while that predecessor is still
    // encoded; going forward would use already-decoded bytes. For [a, b] with key k, bytes[1]
    // becomes b xor a, then bytes[0] becomes k xor a. key.toByte() keeps only the low 8 bits, and
    // bytes after last are left as they are. The caller's array is changed in place.
    var i = last
    while (i >= 1) {
        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        i--
    }
    bytes[0] = (key.toByte().toInt() xor bytes[0].toInt()).toByte()
    return String(bytes, Charsets.UTF_8)
}

class LoadingViewModel(
    val settings: Settings2,
    val store: Store,
    val logger: Logger
) {

    // ---- 配置 ----
    interface Settings2 {
        val key: String
        /**
         * BaseSettings derives this pair from key; an empty key, fewer than two parts or
         * non-numeric parts fall back to 0.
         */
        val range: Pair<Int, Int>        // (from,to)
        val limit: Int                   // <=0 表示不限制
        val timeoutMillis: Long          // 秒，<=0 表示直接通过
        fun resolveName(): String
    }

    /**
     * Subclasses supply key and limit; this base adds a one-entry cache for resolveName, range
     * parsing and a fixed timeout.
     */
    abstract class BaseSettings : Settings2 {
        class SettingsEntry {
            var key: String = ""
            var value: String = TextDecoder.decode(byteArrayOf(), 4)
        }

        val entry: SettingsEntry = SettingsEntry()

        override fun resolveName(): String {
            val currentKey = key
            // A repeated key returns the cached value without evaluating the branches again.
            if (entry.key == currentKey) return entry.value

            // 只有含 '#' 或为正数的键才会被缓存
            val value = when {
                // The '#' test runs first. A key such as "5" takes the second branch, while "0",
                // "-5" or "abc" take the else branch, which returns without filling the cache, so
                // those keys are evaluated again on every call.
                currentKey.indexOf('#') != -1 -> TextDecoder.decode(byteArrayOf(), 106)
                currentKey.toLongOrNull()?.let { it > 0L } == true -> StringDecoder.decode(byteArrayOf(), 62)
                else -> return StringDecoder.decode(byteArrayOf(), 61)
            }
            entry.key = currentKey
            entry.value = value

            return value
        }

        override val range: Pair<Int, Int>
            get() = key
                .takeIf(String::isNotEmpty)
                ?.split(*charArrayOf())
                ?.takeIf { it.size >= 2 }
                ?.let { parts ->
                    val start = parts[0].toIntOrNull() ?: 0
                    val end = parts[1].toIntOrNull() ?: 0
                    start to end
                }
                ?: (0 to 0)

        /**
         * isFresh compares this value against elapsed whole seconds.
         */
        override val timeoutMillis: Long
            get() = 60L // FeedConfig (RemoteConfigCache.config?.cfgB) has no cacheTtl
    }

    // ---- 存储抽象 ----
    interface Store {
        val key: String
        suspend fun loadTimestamp(): Long          // 最近一次写时间(毫秒)
        suspend fun saveTime(timeMillis: Long): Long
        suspend fun loadCount(): Int               // 请求计数
        suspend fun saveCount(value: Int): Int
        suspend fun loadLimit(): Int               // 通过计数
        suspend fun saveLimit(count: Int): Int
    }

    /**
     * Each value maps to one named TimeStore entry. An empty name makes loads return 0 and saves
     * skip the write and return 0. Counts are read synchronously, while the timestamp and the
     * limit are written asynchronously and awaited.
     */
    abstract class BaseStore : Store {
        override val key: String get() = cacheKey

        abstract val cacheKey: String
        abstract val prefix: String
        abstract val source: String
        abstract val cacheName: String

        override suspend fun loadTimestamp(): Long {
            if (source.isNullOrEmpty()) return 0L
            return TimeStore.getInstance().getLong(source, 0L).await()
        }

        // timeMillis <= 0 时写入当前时间
        override suspend fun saveTime(timeMillis: Long): Long {
            if (source.isNullOrEmpty()) return 0L
            var time = timeMillis
            // The value actually stored is returned, so a caller that passes 0 learns the real
            // timestamp.
            if (time <= 0L) time = System.currentTimeMillis()
            TimeStore.getInstance().putLong(source, time).await()
            return time
        }

        override suspend fun loadCount(): Int {
            if (prefix.isNullOrEmpty()) return 0
            return TimeStore.getIntSync(prefix, 0)
        }

        override suspend fun saveCount(value: Int): Int {
            if (prefix.isNullOrEmpty()) return 0
            TimeStore.putIntSync(prefix, value)
            return value
        }

        override suspend fun loadLimit(): Int {
            if (cacheName.isNullOrEmpty()) return 0
            return TimeStore.getIntSync(cacheName, 0)
        }

        override suspend fun saveLimit(count: Int): Int {
            if (cacheName.isNullOrEmpty()) return 0
            TimeStore.getInstance().putInt(cacheName, count).await()
            return count
        }
    }

    // 按配置模式选择时间窗或区间判定
    suspend fun shouldShowDialog(pause: Boolean): Boolean {
        // The resolved name is compared with a decoded constant. A match selects the interval
        // check, and anything else selects the slot check. pause is passed through unchanged.
        return when (settings.resolveName()) {
            TextDecoder.decode(byteArrayOf(), 79) -> checkTimeWindow(pause)
            else -> checkSlot(pause)
        }
    }

    // 1) 全局时间窗：当前时间距上次记录时间超过配置秒数 → 通过
    suspend fun isFresh(): Boolean {
        val window = settings.timeoutMillis
        if (window <= 0L) {
            logger.debug(decodeXor(byteArrayOf(), 231))
            return true
        }

        // If lastShownTime emits nothing, the result is true. abs covers a clock that moved
        // backwards. Integer division truncates: with window 60, a gap of 60,900 ms gives elapsed
        // 60, which is not greater than 60, so the check fails.
        return ShowHistory.lastShownTime()
            .map { last: Long ->
                val now = System.currentTimeMillis()
                val elapsed = abs(now - last) / 1000L
                val passed = elapsed > window
                if (!passed) {
                    logger.debug("${TextDecoder.decode(byteArrayOf(), 232)}$window${StringDecoder.decode(byteArrayOf(), 35)}$elapsed")
                }
                passed
            }
            .defaultIfEmpty(true)
            .await()
    }

    // 2) 该键计数 +1（pause 时从 0 开始）
    suspend fun append(pause: Boolean) {
        val key = store.key
        // With a stored value of 4, the key becomes 5; with pause set, it becomes 1 whatever was
        // stored.
        val cur = if (pause) 0 else TimeStore.getInstance().getInt(key, 0).await()
        TimeStore.getInstance().putInt(key, cur + 1).await()
    }

    // 3) 每键累计上限；超过上限时若已跨天则异步重置计数并通过
    suspend fun checkCountLimit(): Boolean {
        val limit = settings.limit
        if (limit <= 0) return true

        val key = store.key
        if (key.isNullOrEmpty()) return true

        // A missing record defaults to ClickRecord(""). A record whose startTime is 0 counts as 0,
        // so it passes.
        val record = TimeStore.getInstance().getRecord(key)
            .defaultIfEmpty(ClickRecord(""))
            .await()
        val last = record.lastTime
        val count = if (record.startTime != 0L) record.count else 0
        // Reaching the limit still passes. With limit 3, a count of 3 returns true and only 4 or
        // more goes on to the day check.
        if (count <= limit) {
            logger.info("${decodeXor(byteArrayOf(), 88, 19)} $count${StringDecoder.decode(byteArrayOf(), 40)}$limit")
            return true
        }
        // A lastTime under 1000 ms is treated as having no usable time, so the check passes.
        if (last < 1000L) return true
        val current = Calendar.getInstance()
        val calendar = Calendar.getInstance()
        current.timeInMillis = System.currentTimeMillis()
        calendar.timeInMillis = last
        // Only DAY_OF_YEAR is compared; the year is not checked.
        if (current[Calendar.DAY_OF_YEAR] != calendar[Calendar.DAY_OF_YEAR]) {
            // The reset runs in GlobalScope and is not awaited, so true is returned before the
            // write finishes.
            GlobalScope.launch {
                TimeStore.getInstance().putInt(key, 0).await()
                logger.info(decodeXor(byteArrayOf(), 26, 15))
            }
            return true
        }
        logger.info("${decodeXor(byteArrayOf(), 88, 19)} $count${TextDecoder.decode(byteArrayOf(), 84)}$limit")
        return false
    }

    // 4) 自定义区间：请求满 from 次后，每第 (to+1) 次通过
    suspend fun checkSlot(pause: Boolean): Boolean {
        val pair = settings.range
        val from = pair.first
        val to = pair.second
        // The check uses the count read before the increment. With from=2 and to=3, calls that
        // read count 0 or 1 fail without touching total. After that, calls pass when total % 4 ==
        // 0, which happens at totals 0, 4 and 8.
        val count = store.loadCount()
        if (!pause) store.saveCount(count + 1)
        val total = store.loadLimit()

        val builder = StringBuilder()
        builder.append(from)
        builder.append(StringDecoder.decode(byteArrayOf(), 188))
        builder.append(to)
        StringAppends.appendDecoded(byteArrayOf(), 210, builder, count)
        logger.info(builder.append(TextDecoder.decode(byteArrayOf(), 101)).append(total).append(']').toString())

        if (count < from) {
            logger.w("${decodeXor(byteArrayOf(), 19)} $from:$count")
            return false
        }
        if (!pause) store.saveLimit(total + 1)
        // A to of 0 or less lets every call pass once count has reached from.
        if (to > 0 && total % (to + 1) != 0) {
            logger.w("${decodeXor(byteArrayOf(), 108)} $to:$total")
            return false
        }
        return true
    }

    // 5) 自定义区间“每 N 秒一次”，N 取自配置键
    suspend fun checkTimeWindow(pause: Boolean): Boolean {
        // A key of "30" gives 30000 ms. A non-numeric key gives 0, so the delta test never fails.
        val interval = (settings.key.toLongOrNull() ?: 0L) * 1000L
        val count = store.loadCount()
        if (!pause) store.saveCount(count + 1)
        val lastTime = store.loadTimestamp()
        // A timestamp that was never saved loads as 0, which makes delta large enough to pass.
        val delta = abs(System.currentTimeMillis() - lastTime)
        if (delta < interval) {
            logger.w("${decodeXor(byteArrayOf(), 186)}${TextDecoder.decode(byteArrayOf(), 47)}$delta${TextDecoder.decode(byteArrayOf(), 172)}$interval]")
            // Failing here leaves total and the timestamp unchanged, although count was already
            // incremented.
            return false
        }
        val total = store.loadLimit()
        if (!pause) store.saveLimit(total + 1)
        // Passing 0 stores the current time, which starts the next interval.
        if (!pause) store.saveTime(0L)

        val builder = StringBuilder()
        builder.append(decodeXor(byteArrayOf(), 159))
        builder.append(StringDecoder.decode(byteArrayOf(), 118))
        builder.append(delta)
        builder.append(TextDecoder.decode(byteArrayOf(), 42))
        builder.append(interval)
        StringAppends.appendDecoded(byteArrayOf(), 130, builder, count)
        logger.info(builder.append(TextDecoder.decode(byteArrayOf(), 9)).append(total).append(']').toString())
        return true
    }
}
