package androidx.media

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media2.player.MediaPlayer

/** Ties a native ad's video player to its page: paused with the page, closed when the page ends. */
class MediaObserver(private val player: MediaPlayer) : DefaultLifecycleObserver {
    override fun onPause(owner: LifecycleOwner) {
        player.pause()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        player.close()
    }
}
