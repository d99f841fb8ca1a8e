// Stands in for androidx.media2.common.MediaItem (androidx.media2:media2-common), which no registry here
// serves: something a player can play, with its metadata.
package androidx.media2.common;

public class MediaItem {
    private final MediaMetadata metadata;

    MediaItem(MediaMetadata metadata) {
        this.metadata = metadata;
    }
}
