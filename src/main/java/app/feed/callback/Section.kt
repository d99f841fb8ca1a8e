/*
 * Groups playback items under a title, subtitle, icon and timestamp in a mutable data class.
 */
package app.feed.callback

import android.graphics.drawable.Drawable
import app.core.text.codec.internal.StringDecoder
import text.cipher.TextCipher

data class Section(
    var type: Int? = 1,
    var title: String = "",
    var subtitle: String = "",
    var icon: Drawable? = null,
    var timestamp: Long = 0,
    var extras: Placeholder? = null,
    var items: List<PlaybackItem>? = null,
    var flags: Int = -1
) {
    /**
     * Joins decoded labels with type, title, subtitle, timestamp and the item count, so a null
     * items list prints as null; icon, extras and flags are omitted.
     */
    override fun toString(): String =
        TextCipher.decode(byteArrayOf(), 245) + type +
            StringDecoder.decode(byteArrayOf(), 184) + title +
            StringDecoder.decode(byteArrayOf(), 175) + subtitle +
            StringDecoder.decode(byteArrayOf(), 137) + timestamp +
            TextCipher.decode(byteArrayOf(), 204) + items?.size
}
