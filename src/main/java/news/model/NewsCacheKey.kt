/*
 * Holds a string key with two optional ViewFactory parts. equals and hashCode use only these
 * three, so the mutable source field never affects equality or hash lookups.
 */
package news.model

import app.ad.activity.listener.click.ViewFactory
import app.codec.text.TextDecoder
import app.strings.StringDecoder
import app.ui.layout.ItemInfo

class NewsCacheKey(val key: String, val section: ViewFactory?, val filter: ViewFactory?) {

    @JvmField var source: app.ui.host.HostCallback? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewsCacheKey) return false

        if (key != other.key) return false
        if (section != other.section) return false
        if (filter != other.filter) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        // A null part adds 0. Fields are mixed in order with 31, so swapping section and filter
        // usually changes the hash.
        result = 31 * result + (section?.hashCode() ?: 0)
        result = 31 * result + (filter?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Builds the text from decoded separators and each field, and ends with ")". Null fields
        // print as "null".
        return TextDecoder.decode(byteArrayOf(), 242) + key +
                TextDecoder.decode(byteArrayOf(), 34) + section +
                StringDecoder.decode(byteArrayOf(), 179) + filter + ")"
    }
}
