/*
 * Holds a limit and an enabled flag on top of Timestamp. Value equality covers both fields.
 */
package app.settings.model

import app.gold.reward.ui.model.Timestamp
import app.util.builder.text.StringBuilders
import app.util.text.codec.base.TextDecoder
import protect.strings.StringDecoder

class SizeOptions(
    var limit: Int = 50,
    var enabled: Boolean = true
) : Timestamp() {

    /**
     * Runs the parent refresh first, then puts limit back to its default of 50. Enabled keeps its
     * current value.
     */
    override fun refresh() {
        super.refresh()
        limit = 50
    }

    override fun equals(other: Any?) = this === other || (other is SizeOptions && limit == other.limit && enabled == other.enabled)

    /**
     * For example, limit 50 with enabled true gives 31*50+1 = 1551.
     */
    override fun hashCode() = 31 * limit + if (enabled) 1 else 0

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 188)).append(limit)
            .append(TextDecoder.decode(byteArrayOf(), 215)).append(enabled)
        return StringBuilders.finish(byteArrayOf(42), 3, builder)
    }
}
