/*
 * Mutable media record holding start and end times plus a title, source id, artist, artwork Uri
 * and URL. Equality and hashing depend on sourceId alone. Two items with the same sourceId
 * therefore match in sets or maps even when their other fields differ. toString lists every field,
 * each preceded by a decoded label.
 */
package app.model

import android.net.Uri
import java.util.Objects
import app.util.strings.helpers.StringUtil
import app.util.text.cipher.core.StringCipher
import codec.runtime.StringDecoder

class MediaItem(

    var startTime: Long = 0,
    var endTime: Long = 0,

    ) {
    var title: String? = null
    var sourceId: String? = null
    var artist: String? = null
    var artworkUri: Uri? = null
    var url: String? = null

    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        // An exact class check rather than an is check, so an instance of a MediaItem subclass
        // never equals a MediaItem.
        if (obj == null || obj.javaClass != MediaItem::class.java) return false
        val mediaItem = obj as MediaItem
        return sourceId == mediaItem.sourceId
    }

    override fun hashCode(): Int {
        // Hashes only sourceId to stay consistent with equals; two items whose sourceId is null
        // are equal and hash alike.
        return Objects.hash(sourceId)
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringCipher.decode(byteArrayOf(), 26)).append(title)
            .append(StringCipher.decode(byteArrayOf(), 8)).append(startTime)
            .append(StringDecoder.decode(byteArrayOf(), 204)).append(endTime)
            .append(StringCipher.decode(byteArrayOf(), 57)).append(sourceId)
            .append(StringDecoder.decode(byteArrayOf(), 89)).append(artist)
            .append(StringCipher.decode(byteArrayOf(), 219)).append(artworkUri)
            .append(StringDecoder.decode(byteArrayOf(), 92)).append(url)
        return StringUtil.closeWith(byteArrayOf(), 172, builder)
    }
}
