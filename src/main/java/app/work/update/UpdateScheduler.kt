/*
 * Enqueues a one-time NetworkUpdate work request under a unique work name with REPLACE, so each
 * new schedule call replaces any pending update run instead of queuing another.
 */
package app.work.update

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.base.di.AppComponentHolder
import app.strings.StringDecoder
import com.mc.cpyr.lib_common.http.NetworkUpdate
import java.util.concurrent.TimeUnit
import lib.strings.DecoderWithCheck

// 自动更新定时
object UpdateScheduler {

    @Volatile
    var enabled = true

    @JvmStatic
    fun schedule(delaySec: Long) {
        val builder = OneTimeWorkRequest.Builder(NetworkUpdate::class.java)

        // A zero or negative delay sets no initial delay, so the work may run as soon as
        // WorkManager allows.
        if (delaySec > 0) {
            builder.setInitialDelay(delaySec, TimeUnit.SECONDS)
        }

        builder.addTag(StringDecoder.decode(byteArrayOf(), 200))
        val request = builder.build()

        WorkManager.getInstance(getContext())
            .enqueueUniqueWork(DecoderWithCheck.decode(byteArrayOf(), 91), ExistingWorkPolicy.REPLACE, request)
    }

    private fun getContext(): Context = AppComponentHolder.baseAppComponent.context()
}
