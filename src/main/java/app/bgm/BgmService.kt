/*
 * Plays a looping raw audio resource from a started service that cannot be bound, controlled by
 * action strings sent through startService. The playBgm and stopBgm helpers build intents for the
 * play and stop actions. onStartCommand reads the action and creates, pauses or releases the
 * single MediaPlayer held in player. The player is created on the first play and reused until a
 * stop action or a low-memory callback releases it and clears the field.
 */
package app.bgm

import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.IBinder
import common.base.feature.media.player.listener.LoadingViewModel
import cn.zandroidxyk.ulgctsclean.R
import common.base.kit.core.util.log.DebugLog

class BgmService : Service() {
    @JvmField
    var player: MediaPlayer? = null
    override fun onCreate() {
        super.onCreate()
        DebugLog.log("-BgmService-onCreate--")
    }

    /**
     * Returns null, so the service is driven only through startService intents.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }


    /**
     * Frees the player under memory pressure. The next play action recreates it from the resource.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        if (player != null) {
            player!!.stop()
            player!!.release()
            player = null
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        DebugLog.log("-BgmService-onStartCommand--")
        if (intent != null) {
            val action = intent.action
            if (action != null) {
                when (action) {
                    ACTION_PLAY -> try {
                        // A player is created only when none exists, so repeated play intents
                        // restart the same looping player instead of stacking new ones.
                        if (player == null) {
                            player = MediaPlayer.create(this, R.raw.imc)
                            player!!.isLooping = true
                        }
                        // The prepared listener is set again on every play action, replacing the
                        // one set earlier.
                        player!!.setOnPreparedListener(LoadingViewModel(this))
                        player!!.start()
                    } catch (e: Exception) {
                        val message = e.message
                        System.out.print(message)
                    }
                    // Pause keeps the player, so a later play resumes it instead of creating a new
                    // one.
                    ACTION_PAUSE -> if (player != null) {
                        player!!.pause()
                    }
                    // Stop releases and clears the player, so the next play builds a fresh one.
                    ACTION_STOP -> if (player != null) {
                        player!!.stop()
                        player!!.release()
                        player = null
                    }
                }
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    companion object {
        private const val ACTION_PLAY = "action_play"
        private const val ACTION_PAUSE = "action_pause"
        private const val ACTION_STOP = "action_stop"

        @JvmStatic
        fun playBgm(act: Context) {
            DebugLog.log("--start--BgmService")
            val intent = Intent(act, BgmService::class.java)
            intent.action = ACTION_PLAY
            act.startService(intent)
        }

        @JvmStatic
        fun stopBgm(act: Context) {
            val intent = Intent(act, BgmService::class.java)
            intent.action = ACTION_STOP
            act.startService(intent)
        }
    }
}
