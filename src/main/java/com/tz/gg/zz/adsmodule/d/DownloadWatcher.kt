/*
 * Receives broadcasts and acts by intent action. For one action it logs the download id and passes
 * the task found for that id to FinishObserver. A second action only logs the id at debug level,
 * and a third is accepted without any work. Any other action is ignored.
 */
package com.tz.gg.zz.adsmodule.d

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.common.ui.core.util.log.Logs
import app.feature.core.download.task.observer.FinishObserver
import app.text.codec.impl.runtime.DecoderHost
import java.util.concurrent.atomic.AtomicBoolean
import support.text.StringDecoder

class DownloadWatcher(cxt: Context) : BroadcastReceiver() {

    val appContext: Context = cxt.applicationContext
    val isRunning = AtomicBoolean(false)

    override fun onReceive(context: Context?, intent: Intent?) {
        context ?: return
        intent ?: return
        when (intent.action) {
            StringDecoder.decode(byteArrayOf(), 31) -> {
                val id = intent.getLongExtra(StringDecoder.decode(byteArrayOf(), 185), -1)
                // The id extra defaults to -1, so a missing or non-positive id skips both logging
                // and notification.
                if (id > 0) {
                    getDownloadManager().info(DecoderHost.decode(byteArrayOf(), 74) + id)
                    FinishObserver.onFinish(FinishObserver.findById(id))
                }
            }
            DecoderHost.decode(byteArrayOf(), 254) -> {
                val id = intent.getLongExtra(StringDecoder.decode(byteArrayOf(), 62), -1)
                if (id > 0) {
                    getDownloadManager().debug(StringDecoder.decode(byteArrayOf(), 63) + id)
                }
            }
            DecoderHost.decode(byteArrayOf(), 149) -> {
                // Recognised action that needs no handling.
            }
        }
    }

    /**
     * Returns a Logs logger for one fixed tag, looking it up again on each call.
     */
    fun getDownloadManager(): Logs.Logger {
        return Logs.tag(StringDecoder.decode(byteArrayOf(), 42))
    }
}
