/*
 * Scans installed packages through a lazily created loader, keeps each reported section and sums
 * the sections' timestamp values into a byte total. It shows that total as coloured, bold text in
 * two strings on a message record. prepare resets and refills the list and the total before it
 * rebuilds both strings, so strings built earlier show the old total. isSupported offers the
 * module only when the total is above 20 MB. getConfig returns three commands; the first hands
 * every kept section to the loader and takes its value off the total.
 */
package app.clean.scan

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.cache.loader.PackageAppLoader
import app.cache.scan.PackageSizeScanner
import app.core.storage.size.format.text.EntryKeys
import app.db.dao.Command
import app.db.dao.Folder
import app.db.dao.MessageRecord
import app.feed.callback.Section
import app.module.registry.ModuleBase
import app.support.text.codec.strings.StringDecoder
import app.support.util.text.StringUtil
import kotlinx.coroutines.delay

class AdItem : ModuleBase() {

    /**
     * The loader is built on first access, so none exists until prepare or the first command uses
     * it.
     */
    private val cache: PackageAppLoader by lazy {
        PackageAppLoader(
            protect.strings.StringDecoder.decode(byteArrayOf(), 68),
            StringDecoder.decode(byteArrayOf(), 145)
        )
    }

    /**
     * Public and mutable; here only prepare fills it, and the first command in getConfig reads it.
     */
    val items = mutableListOf<Section>()
    private var totalBytes = 0L
    /**
     * Both strings are built from totalBytes as it is at call time, which is 0 before any prepare;
     * prepare later replaces body and source.
     */
    override fun createComponent() = MessageRecord(
        1,
        protect.strings.StringDecoder.decode(byteArrayOf(), 3),
        protect.strings.StringDecoder.decode(byteArrayOf(), 233),
        "",
        protect.strings.StringDecoder.decode(byteArrayOf(), 255),
        buildDetailText(),
        protect.strings.StringDecoder.decode(byteArrayOf(), 4),
        StringDecoder.decode(byteArrayOf(), 211),
        buildSummaryText()
    ).also {
        it.index = 19
        it.extra = ""
    }

    // Offered only when more than 20 MB were found.
    override fun isSupported(idx: Any?): Boolean {
        // The limit is 20 × 1024 × 1024 = 20,971,520 bytes, and a total of exactly that amount
        // does not qualify.
        return totalBytes > 20L * 1024 * 1024
    }

    private fun buildSummaryText(): CharSequence {
        // The value and its unit are joined, and raw is then searched for this string to place the
        // spans.
        val formatted = EntryKeys.formatValue(
            totalBytes
        ) + EntryKeys.formatUnit(totalBytes)
        val builder = StringBuilder()
        StringUtil.appendDecoded(byteArrayOf(), 218, builder, formatted)
        val raw = StringUtil.appendDecodedAndBuild(byteArrayOf(), 70, builder)
        val colorHex = StringDecoder.decode(byteArrayOf(), 137)
        val highlightSize = formatted.toString()
        val spannable = SpannableString(raw)
        // parseColor throws on a malformed colour string, and that exception leaves this method.
        val color = colorHex.let(Color::parseColor)
        val formatted1 = arrayOf(highlightSize)
        // Shows the size in colour and bold inside the text.
        if (color != 0) {
            formatted1.forEach { target ->
                target?.let {
                    val nextIndex = raw.indexOf(it, 0, false)
                    // Because forEach is inline, this return leaves the whole method, not just the
                    // lambda, so text without the size comes back unstyled; only the first match
                    // is highlighted.
                    if (nextIndex < 0) return spannable
                    // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge takes
                    // neither the colour nor the bold.
                    spannable.setSpan(ForegroundColorSpan(color), nextIndex, nextIndex + it.length, 33)
                    spannable.setSpan(StyleSpan(Typeface.BOLD), nextIndex, nextIndex + it.length, 33)
                }
            }
        }
        return spannable
    }

    override fun getIconResId(): Int {
        return cn.zandroidxyk.ulgctsclean.R.drawable.rad
    }

    /**
     * Highlights the size the same way as buildSummaryText, but with different decoded text and
     * colour, and it appends an ending to the text.
     */
    private fun buildDetailText(): CharSequence {
        val formatted = EntryKeys.formatValue(
            totalBytes
        ) + EntryKeys.formatUnit(totalBytes)
        val builder = StringBuilder()
        StringUtil.appendDecoded(byteArrayOf(), 81, builder, formatted)
        val raw = StringUtil.appendEndingAndBuild(byteArrayOf(), 26, builder)
        val colorHex = StringDecoder.decode(byteArrayOf(), 95)
        val highlightSize = formatted.toString()
        val spannable = SpannableString(raw)
        val color = colorHex.let(Color::parseColor)
        val formatted1 = arrayOf(highlightSize)
        // Shows the size in colour and bold inside the text.
        if (color != 0) {
            formatted1.forEach { target ->
                target?.let {
                    val nextIndex = raw.indexOf(it, 0, false)
                    if (nextIndex < 0) return spannable
                    spannable.setSpan(ForegroundColorSpan(color), nextIndex, nextIndex + it.length, 33)
                    spannable.setSpan(StyleSpan(Typeface.BOLD), nextIndex, nextIndex + it.length, 33)
                }
            }
        }
        return spannable
    }

    override fun getConfig(): Folder {
        val commands = mutableListOf<Command>()
        commands.add(Command(StringDecoder.decode(
            byteArrayOf(),
            38
        )) {
            // Each subtraction undoes the addition made in prepare, so if items is unchanged since
            // then, totalBytes ends at zero; items itself is not cleared.
            items.forEach { section ->
                cache.accepts(section)
                totalBytes -= section.timestamp
            }
            // Every command suspends for 700 ms and then returns true.
            delay(700)
            true
        })
        commands.add(Command(StringDecoder.decode(
            byteArrayOf(),
            61
        )) {
            delay(700)
            true
        })
        commands.add(Command(protect.strings.StringDecoder.decode(byteArrayOf(), 131)) {
            delay(700)
            true
        })
        return Folder(
            StringDecoder.decode(
                byteArrayOf(),
                108
            ), "", commands
        )
    }

    override suspend fun prepare(idx: Any?): Boolean {
        // Any Exception during the scan yields false, and items and totalBytes keep whatever was
        // added before the failure.
        return try {
            items.clear()
            totalBytes = 0L
            cache.scanPackages { section ->
                items.add(section)
                totalBytes += section.timestamp
            }
            // Both strings are rebuilt only after the scan finishes, so they show the final total.
            component.body = buildDetailText()
            component.source = buildSummaryText()
            true
        } catch (e: Exception) {
            false
        }
    }

    companion object {
        init {
            // Decoded once when the class loads; the result is not used.
            protect.strings.StringDecoder.decode(byteArrayOf(), 148)
        }
    }
}
