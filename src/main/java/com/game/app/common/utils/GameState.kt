package com.game.app.common.utils

import android.media.MediaPlayer
import app.lottie.overlay.LotteryState
import com.mc.cpyr.lib_common.utils.Model

/** Records the game the user plays in the game mode [LotteryState] holds. */
object GameRecord {
    @JvmStatic
    fun upDataGame(model: Model) = LotteryState.setModel(model)
}

/** The scratch sound, made once. */
object SoundHolder {
    var mediaPlayer: MediaPlayer? = null
}

/** The finger guide over the scratch button (the page's lazy award pointer). */
typealias OverlayState = app.lottie.overlay.LottieOverlay
