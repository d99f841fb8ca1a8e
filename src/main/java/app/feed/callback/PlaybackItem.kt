/*
 * Holds one playable media entry as a mutable data class, with size, timing, MIME type, an
 * optional section record and a URI.
 */
package app.feed.callback

import android.net.Uri
import app.core.text.codec.internal.StringDecoder
import app.parcel.ParcelableRecord
import text.cipher.TextCipher

data class PlaybackItem(
    var mediaId: String = "",
    var width: Int = 0,
    var height: Int = 0,
    var title: String = "",
    var subtitle: String = "",
    var startPositionMs: Long = 0,
    var durationMs: Long = 0,
    var mimeType: String = "",
    var section: ParcelableRecord? = null,
    var trackIndex: Int = -1,
    var uri: Uri? = null
) {
    /**
     * Joins decoded labels with mediaId, width, height, title, subtitle, durationMs and mimeType;
     * startPositionMs, section, trackIndex and uri are left out, though the generated equals and
     * hashCode still use them.
     */
    override fun toString(): String =
        StringDecoder.decode(byteArrayOf(), 223) + mediaId +
            TextCipher.decode(byteArrayOf(), 94) + width +
            StringDecoder.decode(byteArrayOf(), 12) + height +
            TextCipher.decode(byteArrayOf(), 97) + title +
            TextCipher.decode(byteArrayOf(), 200) + subtitle +
            TextCipher.decode(byteArrayOf(), 190) + durationMs +
            TextCipher.decode(byteArrayOf(), 221) + mimeType
}
