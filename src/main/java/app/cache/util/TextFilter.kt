/*
 * Supplies the grouping key for cache records: the record's title, or an empty string when the
 * title is null, empty or equal to one decoded value.
 */
package app.cache.util

import app.model2.ItemRecord
import app.security.string.codec.impl.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 取缓存记录的标题作为分组键。
 */
object TextFilter {

    init {
        AtomicBoolean(true)
        AtomicBoolean(false)
        StringDecoder.decode(byteArrayOf(), 103)
    }

    /**
     * 返回条目标题；标题为空或等于特定值时返回空串
     */
    fun emptyIfBlank(item: ItemRecord): String {
        val raw = item.title
        if (raw.isNullOrEmpty() || raw == StringDecoder.decode(byteArrayOf(), 47)) return ""

        return raw
    }
}
