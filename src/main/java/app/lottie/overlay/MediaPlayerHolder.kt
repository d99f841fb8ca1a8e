/*
 * Holds one shared MediaPlayer; reading player before assignment throws
 * UninitializedPropertyAccessException.
 */
package app.lottie.overlay

import android.media.MediaPlayer

object MediaPlayerHolder {
    lateinit var player: MediaPlayer
}
