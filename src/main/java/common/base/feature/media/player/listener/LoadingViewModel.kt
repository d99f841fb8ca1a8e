package common.base.feature.media.player.listener

import android.app.Service
import android.media.MediaPlayer

/** Starts the background music of [service] once its player is prepared. */
class LoadingViewModel(service: Service) : MediaPlayer.OnPreparedListener {

    override fun onPrepared(mp: MediaPlayer) {
        mp.start()
    }
}
