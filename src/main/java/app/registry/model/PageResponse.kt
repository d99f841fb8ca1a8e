/*
 * Holds the tab configuration read from JSON: two counts and a nullable list of entries. Equality
 * and hashing cover all three fields.
 */
package app.registry.model

import app.json.annotation.mapping.JsonKey
import app.util.builder.text.StringBuilders
import app.util.text.codec.base.TextDecoder
import protect.strings.StringDecoder

// Модель конфигурации вкладок
class PageResponse {

    @field:JsonKey("aos")
    val pageCount: Int = 0

    @field:JsonKey("acs")
    val pageSize: Int = 0

    /**
     * Stays null when the JSON has no data key. Two null lists count as equal.
     */
    @field:JsonKey("data")
    val items: List<ResourceEntry>? = null

    override fun equals(other: Any?) = this === other || (other is PageResponse && pageCount == other.pageCount && pageSize == other.pageSize && items == other.items)

    /**
     * Combines the fields with factor 31, and a null list adds 0. For example, counts 1 and 2 with
     * null items give (31*1+2)*31 = 1023.
     */
    override fun hashCode() = (31 * pageCount + pageSize) * 31 + (items?.hashCode() ?: 0)

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 27)).append(pageCount)
            .append(StringDecoder.decode(byteArrayOf(), 36)).append(pageSize)
            .append(StringDecoder.decode(byteArrayOf(), 228)).append(items)
        return StringBuilders.finish(byteArrayOf(70), 111, builder)
    }

    companion object

}
