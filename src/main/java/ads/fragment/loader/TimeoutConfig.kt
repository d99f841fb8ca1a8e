/*
 * Enforces cooldowns on ad loading by comparing stored timestamps against a TTL read from the
 * remote config. Two lazily built RateLimiter instances each pair a timeout source, a set of key
 * names and a key-value store. The fetcher classes read the latest record timestamps from
 * TimeStore using those limiters' store keys. checkLoadFreshness runs the primary check first,
 * then the secondary one, and throws AdsException with code 152 at the first window that has not
 * yet elapsed.
 */
package ads.fragment.loader

import app.ads.core.config.update.ConfigStore
import app.ads.dialog.RateLimiter
import ads.guard.ReportEvent
import app.data.storage.codec.ByteCipher
import app.data.storage.local.db.time.TimeStore
import app.data.storage.local.prefs.kv.KeyValueStore
import app.text.decode.xor.XorDecoder
import app.text.util.codec.StringUtil
import com.tz.gg.pipe.AdsException
import kotlin.math.abs
import lib.strings.StringDecoder
import kotlinx.coroutines.rx3.await
import oo0oOo0O.oooOOOO0.oooOOOO0.o000O00O.o0o000o0

object TimeoutConfig {

    /**
     * Built on the first access to value, which loadTimestamp triggers. The store name is decoded
     * at that moment, not when the object initializes.
     */
    val primarySourceLazy = lazy {
        RateLimiter(
            PrimaryTimeoutSource(),
            PrimaryKeyNames(),
            KeyValueStore.open(StringDecoder.decode(byteArrayOf(), 0x89))
        )
    }
    val secondarySourceLazy = lazy {
        RateLimiter(
            SecondaryTimeoutSource(),
            SecondaryKeyNames(),
            KeyValueStore.open(XorDecoder.decode(byteArrayOf(), 0x67))
        )
    }
    val fetcher = TimeoutFetcher()
    val valueFetcher = ValueFetcher()

    /**
     * Returns normally only when both stored timestamps are at least one window old. Example: with
     * no config the TTL is 120, so the window is 120000. A primary record 30000 ms old gives 30000
     * < 120000 and throws before the secondary check runs.
     */
    suspend fun checkLoadFreshness(referer: ReportEvent) {
        val cfg = ConfigStore.config
        val ttl = cfg?.cfgB?.cacheTtl ?: 120L
        val freshnessWindow = ttl * 1000L

        // Check load cache freshness
        val loadedAt = fetcher.loadTimestamp()
        // abs makes a future timestamp count by its distance, so a clock set back still blocks
        // until the gap reaches the window. A missing record gives 0, which makes the age the
        // current epoch time and lets the check pass.
        val loadAge = abs(System.currentTimeMillis() - loadedAt)
        if (loadAge < freshnessWindow) {
            val suffix = byteArrayOf()
            // Undo the chained xor over the bytes
            for (i in 29 downTo 1) {
                // Walking from the last index down means suffix[i - 1] is still in its encoded
                // form when it is used. An upward loop would xor against bytes that were already
                // decoded. Index 0 has no predecessor and is unmasked with a constant instead.
                suffix[i] = (suffix[i].toInt() xor suffix[i - 1].toInt()).toByte()
            }
            suffix[0] = (0x60 xor suffix[0].toInt()).toByte()
            // The message joins two decoded parts around the referer, then the suffix, then the
            // window in milliseconds.
            throw AdsException(
                152,
                "${StringDecoder.decode(byteArrayOf(), 0xD6)}$referer${
                    XorDecoder.decode(
                        byteArrayOf(),
                        0x4D
                    )
                }${String(suffix, Charsets.UTF_8)} $freshnessWindow"
            )
        }

        // Check cache cooldown
        val cachedAt = valueFetcher.loadLastUpdate()
        // Same age rule as above, applied to the secondary limiter's record.
        val cacheAge = abs(System.currentTimeMillis() - cachedAt)
        if (cacheAge < freshnessWindow) {
            val suffix = byteArrayOf()
            // Undo the chained xor over the bytes
            for (i in 14 downTo 1) {
                suffix[i] = (suffix[i].toInt() xor suffix[i - 1].toInt()).toByte()
            }
            suffix[0] = (0xDC xor suffix[0].toInt()).toByte()
            throw AdsException(
                152,
                "${XorDecoder.decode(byteArrayOf(), 0xBA)}$referer${
                    StringDecoder.decode(
                        byteArrayOf(),
                        0xB1
                    )
                }${String(suffix, Charsets.UTF_8)} $freshnessWindow"
            )
        }
    }

    /**
     * The array is decoded in place before conversion, so it holds the plain bytes afterward.
     */
    val primaryKeyName = byteArrayOf().let {
        ByteCipher.decodeInPlace(it, 0x70)
        String(it, Charsets.UTF_8)
    }
    val primaryValueKey =
        byteArrayOf().let { StringUtil.decode(it, 0xCC, it, Charsets.UTF_8) }

    val primaryDeadlineKey =
        byteArrayOf().let { StringUtil.decode(it, 0x3D, it, Charsets.UTF_8) }
    val primaryTimestampKey = byteArrayOf().let {
        StringUtil.decode(it, 0x4D, it, Charsets.UTF_8)
    }
    val fetcherKey = byteArrayOf().let { StringUtil.decode(it, 0x1A, it, Charsets.UTF_8) }
    val secondaryValueKey = byteArrayOf().let { StringUtil.decode(it, 0xBE, it, Charsets.UTF_8) }

    val secondaryDeadlineKey = byteArrayOf().let {
        StringUtil.decode(it, 0xDF, it, Charsets.UTF_8)
    }
    val secondaryTimestampKey =
        byteArrayOf().let { StringUtil.decode(it, 0x57, it, Charsets.UTF_8) }

    val secondaryNameKey = byteArrayOf().let {
        StringUtil.decode(it, 0xAA, it, Charsets.UTF_8)
    }

    /**
     * Supplies the key names for the primary limiter.
     */
    class PrimaryKeyNames : RateLimiter.BaseStore() {
        override fun source(): String = primaryDeadlineKey

        override fun cacheName(): String = primaryTimestampKey

        override fun cacheKey(): String = primaryValueKey

        override fun prefix(): String = primaryKeyName
    }

    /**
     * Roles pair with fields differently than in PrimaryKeyNames. When renaming keys, follow the
     * overrides, not the field names.
     */
    class SecondaryKeyNames : RateLimiter.BaseStore() {
        override fun source(): String = secondaryTimestampKey

        override fun cacheName(): String = secondaryNameKey

        override fun cacheKey(): String = secondaryDeadlineKey

        override fun prefix(): String = secondaryValueKey
    }

    class PrimaryTimeoutSource : RateLimiter.BaseSettings() {
        override fun resolveName(): String = ""

        override fun getRange(): Int = 0x32

        /**
         * Falls back to 60 when no config or no cfgB is loaded.
         */
        override fun getTimeoutMillis(): Long {
            return ConfigStore.config?.cfgB?.primaryCacheTtl ?: 60L
        }
    }

    class SecondaryTimeoutSource : RateLimiter.BaseSettings() {
        override fun resolveName(): String = ""

        override fun getRange(): Int = 0x32

        override fun getTimeoutMillis(): Long {
            return ConfigStore.config?.cfgB?.secondaryCacheTtl ?: 60L
        }
    }

    class TimeoutFetcher {
        /**
         * Stores index under fetcherKey and returns it unchanged once the write completes.
         */
        suspend fun loadRemoteValueAt(index: Int): Int {
            TimeStore.storageCatalog()
                .writeInt(fetcherKey, index).await()
            return index
        }

        /**
         * Reads back the value saved by loadRemoteValueAt, or 0 if none was written.
         */
        suspend fun loadRemoteValue(): Int {
            return TimeStore.storageCatalog()
                .readInt(fetcherKey, 0).await()
        }

        /**
         * Looks up the record under the primary limiter's store key, which forces that limiter to
         * be built.
         */
        suspend fun loadTimestamp(): Long {
            return o0o000o0(TimeStore.storageCatalog()
                .findByKey(primarySourceLazy.value.store.key))?.timestamp
                ?: 0L
        }
    }

    class ValueFetcher {
        suspend fun loadLastUpdate(): Long {
            return o0o000o0(TimeStore.storageCatalog()
                .findByKey(secondarySourceLazy.value.store.key))?.timestamp
                ?: 0L
        }
    }
}
