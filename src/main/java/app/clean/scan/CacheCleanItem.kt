/*
 * Scans package cache entries, keeps them in a list with a running byte total, and presents that
 * total as a module card with the size text highlighted. prepare clears both fields, refills them
 * from the scanner, then rebuilds the component's body and source text. isSupported reports true
 * only once the total exceeds 20 MiB, so before any prepare it returns false. getConfig returns a
 * folder of three commands, each paused for 700 ms; only the first one touches the entries.
 */
package app.clean.scan

import android.graphics.Color
import android.text.SpannableString
import app.cache.loader.PackageAppLoader
import app.cache.scan.PackageSizeScanner
import app.db.dao.Command
import app.db.dao.Folder
import app.db.dao.MessageRecord
import app.feed.callback.Section
import app.module.registry.ModuleBase
import app.util.codec.TextDecoder
import app.util.format.EntryKeys
import app.util.strings.StringDecoder
import app.util.text.TextHelper
import cn.zandroidxyk.ulgctsclean.R
import kotlinx.coroutines.delay

/**
 * 缓存清理项：收集扫描到的缓存条目并汇总其大小。
 */
class CacheCleanItem : ModuleBase() {

    /**
     * Built on first access, so the loader is created only when prepare or the first cleanup
     * command first needs it.
     */
    private val cacheStore: PackageSizeScanner by lazy {
        PackageAppLoader(
            StringDecoder.decode(byteArrayOf(), 192),
            StringDecoder.decode(byteArrayOf(), 113)
        )
    }

    private val items = mutableListOf<Section>()
    /**
     * Sum of the timestamp field of every collected entry, used as the byte count for the
     * threshold check and all size text.
     */
    private var totalBytes: Long = 0

    /**
     * The comparison is strict: exactly 20,971,520 bytes is not supported, one byte more is.
     */
    override fun isSupported(o: Any?): Boolean = totalBytes > CLEANABLE_THRESHOLD
    override fun getIconResId(): Int = R.drawable.f7o

    /**
     * 构建描述文本，高亮显示大小
     */
    fun buildSizeLabel(): CharSequence {
        // The number and unit are joined with no separator, and this exact string is later
        // searched for in the full text.
        val sizeStr = EntryKeys.formatValue(totalBytes) + EntryKeys.formatUnit(totalBytes)
        val builder = StringBuilder()
        TextHelper.appendTo(byteArrayOf(), 95, builder, sizeStr)
        val fullText = TextHelper.buildText(byteArrayOf(), 110, builder)
        val color = Color.parseColor(TextDecoder.decode(byteArrayOf(), 155))
        val keys = arrayOf<String?>(sizeStr)
        val spannable = SpannableString(fullText)
        // Color.parseColor gives 0 only for fully transparent black, and that value skips
        // highlighting; a string it cannot parse throws instead.
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    // Only the first occurrence is highlighted, even if the size string appears
                    // more than once.
                    val start = fullText.indexOf(key)
                    // 找不到关键字时直接返回，不再处理后续关键字
                    if (start < 0) {
                        return spannable
                    }
                    TextHelper.applyColorSpan(color, spannable, start, key.length + start, 33)
                    TextHelper.applyStyleSpan(1, spannable, start, key.length + start, 33)
                }
            }
        }
        return spannable
    }

    /**
     * Same highlighting as buildSizeLabel, but the full text comes from buildPlainText and the
     * color from a different decoded string.
     */
    fun buildDescription(): CharSequence {
        val sizeStr = EntryKeys.formatValue(totalBytes) + EntryKeys.formatUnit(totalBytes)
        val builder = StringBuilder()
        TextHelper.appendTo(byteArrayOf(), 154, builder, sizeStr)
        val fullText = TextHelper.buildPlainText(byteArrayOf(), 50, builder)
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 175))
        val keys = arrayOf<String?>(sizeStr)
        val spannable = SpannableString(fullText)
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = fullText.indexOf(key)
                    // 找不到关键字时直接返回，不再处理后续关键字
                    if (start < 0) {
                        return spannable
                    }
                    TextHelper.applyColorSpan(color, spannable, start, key.length + start, 33)
                    TextHelper.applyStyleSpan(1, spannable, start, key.length + start, 33)
                }
            }
        }
        return spannable
    }

    override fun getConfig(): Folder {
        val ops = mutableListOf<Command>()
        ops += Command(StringDecoder.decode(byteArrayOf(), 30)) {
            // Each entry is handed to the scanner, and its timestamp is taken off the total; the
            // entry list itself is left unchanged.
            items.forEach { item -> cacheStore.accepts(item); totalBytes -= item.timestamp }
            delay(CLEANUP_DELAY)
            true
        }
        ops += Command(TextDecoder.decode(byteArrayOf(), 157)) {
            delay(CLEANUP_DELAY)
            true
        }
        ops += Command(StringDecoder.decode(byteArrayOf(), 12)) {
            delay(CLEANUP_DELAY)
            true
        }
        return Folder(StringDecoder.decode(byteArrayOf(), 53), "", ops)
    }

    /**
     * Both text fields are computed from the current total when this is created, and prepare later
     * replaces them after a rescan.
     */
    override fun createComponent(): MessageRecord = MessageRecord(
        1,
        TextDecoder.decode(byteArrayOf(), 111),
        StringDecoder.decode(byteArrayOf(), 47),
        "",
        TextDecoder.decode(byteArrayOf(), 199),
        buildDescription(),
        StringDecoder.decode(byteArrayOf(), 186),
        TextDecoder.decode(byteArrayOf(), 209),
        buildSizeLabel()
    ).apply {
        index = 11
        extra = ""
    }

    override suspend fun prepare(o: Any?): Boolean {
        try {
            // Resetting first keeps repeated prepare calls from counting the same entries twice.
            items.clear()
            totalBytes = 0L

            cacheStore.scanPackages { s ->
                items += s
                totalBytes += s.timestamp
            }

            getComponent().body = buildDescription()
            getComponent().source = buildSizeLabel()
        } catch (e: Exception) {
            return false
        }
        return true
    }

    companion object {
        private const val CLEANABLE_THRESHOLD = 20 * 1024 * 1024 // 20MB
        private const val CLEANUP_DELAY = 700L

        /**
         * Runs once when the companion object is initialized.
         */
        init {
            // 解码结果未被使用
            TextDecoder.decode(byteArrayOf(), 142)
        }
    }
}
