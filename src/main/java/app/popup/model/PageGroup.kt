/*
 * Holds one fixed group: an index and size, a head and tail LogEntry, a title, and lists of Item
 * and Tag. Equality, hashing and the text form all cover the same seven properties, so groups
 * built from equal parts match in sets and maps. The two lists compare element by element in
 * order.
 */
package app.popup.model

import app.stats.model.LogEntry
import support.text.StringDecoder
import app.runtime.text.TextDecoder
import app.runtime.builder.BuilderFinisher

class PageGroup(
    val index         : Int,
    val size          : Int,
    val head          : LogEntry,
    val tail          : LogEntry,
    val title         : String,
    val items         : List<Item>,
    val tags          : List<Tag>
) {

    override fun equals(other: Any?): Boolean {
        return this === other || (other is PageGroup
            && index == other.index
            && size == other.size
            && head  == other.head
            && tail  == other.tail
            && title == other.title
            && items == other.items
            && tags  == other.tags
        )
    }

    /**
     * Folds the same seven properties as equals with factor 31. For example, index 1 and size 2
     * give 31*1+2 = 33 before head is mixed in, and Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = index
        result = 31 * result + size
        result = 31 * result + head.hashCode()
        result = 31 * result + tail.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + items.hashCode()
        result = 31 * result + tags.hashCode()
        return result
    }


    /**
     * Puts a decoded label before each property in declaration order, then passes the builder to
     * BuilderFinisher.close for the final string.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 248)).append(index)
            .append(StringDecoder.decode(byteArrayOf(), 97)).append(size)
            .append(StringDecoder.decode(byteArrayOf(), 197)).append(head)
            .append(TextDecoder.decode(byteArrayOf(), 198)).append(tail)
            .append(TextDecoder.decode(byteArrayOf(), 47)).append(title)
            .append(StringDecoder.decode(byteArrayOf(), 182)).append(items)
            .append(StringDecoder.decode(byteArrayOf(), 38)).append(tags)
        return BuilderFinisher.close(byteArrayOf(84), 125, builder)
    }

}
