package com.game.app.common.utils

import android.media.MediaPlayer
import com.mc.cpyr.lib_common.utils.Model

/** The game the user played last. */
object GameRecord {
    var lastGame: Model? = null

    @JvmStatic
    fun upDataGame(model: Model) {
        lastGame = model
    }
}

/** The scratch sound, made once. */
object SoundHolder {
    var mediaPlayer: MediaPlayer? = null
}

/** State of a page's overlays; the scratch page holds one. */
class OverlayState
