/*
 * Decodes four short key strings once, when the object loads, and hands out storage stores and
 * scoped loggers keyed by them. Each store getter calls MMKVAccessor.getStore on every access
 * instead of keeping the store, and firstKeyStore and firstKeyStoreCopy resolve the same key.
 */
package app.cache.pages.loader

import app.base.data.crypto.bytes.ByteCipher
import app.base.data.storage.kv.mmkv.MMKVAccessor
import app.util.bytes.codec.ByteDecoder
import runtime.text.StringDecoder
import app.base.log.TagLogger
import app.common.base.core.util.log.VLog

object DownloadKeys {
    @JvmField
    val firstKey: String = byteArrayOf(48, 92).let {
        // The array is rewritten in place, so the String is built from the decoded bytes.
        ByteCipher.decodeInPlace(it, 91)
        String(it, Charsets.UTF_8)
    }

    @JvmField
    val secondKey: String = byteArrayOf(0, 108).let { ByteDecoder.decodeToString(it, 117, it, Charsets.UTF_8) }

    @JvmField
    val thirdKey: String = byteArrayOf(48, 88).let { ByteDecoder.decodeToString(it, 91, it, Charsets.UTF_8) }

    @JvmField
    val fourthKey: String = byteArrayOf(-1, -98).let { ByteDecoder.decodeToString(it, 139, it, Charsets.UTF_8) }

    init {
        // decoded, but the result is not kept
        val unusedBytes = byteArrayOf()
        ByteCipher.decodeInPlace(unusedBytes, 74)
        String(unusedBytes, Charsets.UTF_8)
    }

    @JvmStatic
    val firstKeyStore: MMKVAccessor.Store
        get() = MMKVAccessor.getStore(firstKey)

    val firstKeyStoreCopy: MMKVAccessor.Store
        get() = MMKVAccessor.getStore(firstKey)

    val secondKeyStore: MMKVAccessor.Store
        get() = MMKVAccessor.getStore(secondKey)

    val thirdKeyStore: MMKVAccessor.Store
        get() = MMKVAccessor.getStore(thirdKey)

    val fourthKeyStore: MMKVAccessor.Store
        get() = MMKVAccessor.getStore(fourthKey)

    /** Flow and ad-page logs under the first and the second key. */
    val instance: DownloadKeys get() = this
    /**
     * Returns a logger scoped to firstKey; no store is created here.
     */
    fun createFirstKeyStoreCopy(): TagLogger = VLog.scoped(firstKey)
    fun createSecondKeyStore(): TagLogger = VLog.scoped(secondKey)

    @JvmStatic
    fun buildSingleParamMap(value: Int): Map<String, String> {
        // Builds a one-entry mutable map whose value is the decimal text of value, so 42 becomes
        // "42".
        return mutableMapOf(StringDecoder.decode(byteArrayOf(), 0) to value.toString())
    }
}
