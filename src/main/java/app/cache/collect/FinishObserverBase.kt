/*
 * Abstract base for finish observers that carries two atomic flags, active starting true and
 * paused starting false, and converts an item record plus playback details into a PlaybackItem.
 */
package app.cache.collect

import android.net.Uri
import app.feed.callback.PlaybackItem
import app.model2.ItemRecord
import java.util.concurrent.atomic.AtomicBoolean

abstract class FinishObserverBase : FinishObserver {

    val active = AtomicBoolean(true)

    val paused = AtomicBoolean(false)

    /**
     * Builds a [PlaybackItem] from the given record; missing record values fall back to 0 or "".
     */
    fun disconnect(mediaId: String, item: ItemRecord, title: String, endPositionMs: Long, trackIndex: Int, uri: Uri?): PlaybackItem {
        // Fields are remapped rather than copied by name: year becomes width, pageCount becomes
        // height and url becomes mimeType, while start is fixed at 0 and durationMs takes
        // endPositionMs.
        return PlaybackItem(
            mediaId = mediaId,
            width = item.year ?: 0,
            height = item.pageCount ?: 0,
            subtitle = "",
            mimeType = item.url.orEmpty(),
            startPositionMs = 0,
            durationMs = endPositionMs,
            title = title,
            trackIndex = trackIndex,
            uri = uri,
        )
    }
}
