/*
 * Holds one message's type, name, text fields and result flag, and gives it value equality and a
 * text form. equals and hashCode use the same ten fields: type, name, summary, title, description,
 * body, footer, header, source and result. flags, index and extra never affect either of them.
 * toString puts a decoder-supplied label before each field's value.
 */
package app.db.dao

import app.core.format.codec.BuilderDecoder
import app.core.text.codec.strings.TextDecoder
import common.text.StringDecoder

class MessageRecord(
    val type: Int,
    val name: String,
    val summary: CharSequence,
    var title: CharSequence,
    var description: CharSequence,
    var body: CharSequence,
    var footer: CharSequence,
    var header: CharSequence,
    var source: CharSequence,
    var result: Boolean = true,
    val flags: Int = 0
) {
    /**
     * Starts at -1 and sits outside equality and hashing, so it can be set after construction
     * without changing equals or hashCode.
     */
    var index: Int = -1
    var extra: CharSequence = StringDecoder.decode(byteArrayOf(), 70)

    /**
     * Checks identity first, then the class, then compares each field with its own equals. The var
     * text fields take part, so changing one on a record already used as a hash key changes its
     * hash and later lookups miss it.
     */
    override fun equals(other: Any?): Boolean =
        if (this === other) true else
        if (other !is MessageRecord) false else
            type == other.type &&
            name == other.name &&
            summary == other.summary &&
            title == other.title &&
            description == other.description &&
            body == other.body &&
            footer == other.footer &&
            header == other.header &&
            source == other.source &&
            result == other.result

    /**
     * Each step adds a field's hash and then multiplies by 31, so type 2 seeds 62. The boolean is
     * added last without a multiply, so records differing only in result hash exactly 1 apart.
     */
    override fun hashCode(): Int {
        var hash = 31 * type
        hash = 31 * (hash + name.hashCode())
        hash = 31 * (hash + summary.hashCode())
        hash = 31 * (hash + title.hashCode())
        hash = 31 * (hash + description.hashCode())
        hash = 31 * (hash + body.hashCode())
        hash = 31 * (hash + footer.hashCode())
        hash = 31 * (hash + header.hashCode())
        hash = 31 * (hash + source.hashCode())
        return hash + (if (result) 1 else 0)
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 199)).append(type)
            .append(StringDecoder.decode(byteArrayOf(), 216)).append(name)
            .append(StringDecoder.decode(byteArrayOf(), 52)).append(summary)
            .append(TextDecoder.decode(byteArrayOf(), 51)).append(title)
            .append(StringDecoder.decode(byteArrayOf(), 25)).append(description)
            .append(StringDecoder.decode(byteArrayOf(), 68))
            .append(body)
            .append(StringDecoder.decode(byteArrayOf(), 111))
            .append(footer)
            .append(TextDecoder.decode(byteArrayOf(), 232)).append(header)
            .append(StringDecoder.decode(byteArrayOf(), 20))
            .append(source).append(StringDecoder.decode(byteArrayOf(), 184))
            .append(result)
        // The returned string comes from BuilderDecoder.finish given the builder, not from
        // builder.toString().
        return BuilderDecoder.finish(byteArrayOf(), 79, builder)
    }
}
