package com.mc.cpyr.lib_common.utils

import android.media.MediaPlayer

/** The one player of the game pages' sound effect. */
object SoundPlayer {
    @JvmStatic
    var mediaPlayer: MediaPlayer? = null
}
