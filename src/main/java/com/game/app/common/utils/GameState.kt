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

/** The finger guide over the scratch button (the page's lazy award pointer). */
typealias OverlayState = app.lottie.overlay.LottieOverlay
