// Stands in for androidx.media2.player.MediaPlayer (androidx.media2:media2-player), which no registry
// here serves. It plays nothing: each call answers at once that it is not supported.
package androidx.media2.player;

import android.content.Context;

import androidx.concurrent.futures.ResolvableFuture;
import androidx.media2.common.MediaItem;

import com.google.common.util.concurrent.ListenableFuture;

public class MediaPlayer {
    private final Context context;
    private MediaItem mediaItem;

    public MediaPlayer(Context context) {
        this.context = context;
    }

    public ListenableFuture<PlayerResult> setMediaItem(MediaItem item) {
        this.mediaItem = item;
        return notSupported();
    }

    public ListenableFuture<PlayerResult> prepare() {
        return notSupported();
    }

    public ListenableFuture<PlayerResult> play() {
        return notSupported();
    }

    public ListenableFuture<PlayerResult> pause() {
        return notSupported();
    }

    /** Lets go of the media item. */
    public void close() {
        mediaItem = null;
    }

    private static ListenableFuture<PlayerResult> notSupported() {
        ResolvableFuture<PlayerResult> future = ResolvableFuture.create();
        future.set(new PlayerResult(PlayerResult.RESULT_ERROR_NOT_SUPPORTED));
        return future;
    }

    /** The outcome of a player call. */
    public static class PlayerResult {
        public static final int RESULT_ERROR_NOT_SUPPORTED = -6;

        private final int resultCode;

        PlayerResult(int resultCode) {
            this.resultCode = resultCode;
        }
    }
}
