/*
 * Enqueues one-time WorkManager jobs under unique names, all built with the same settings: a
 * connected-network constraint, a linear 15-second backoff and an optional initial delay in
 * seconds. Each schedule method returns at once when the shared disabled flag is set. Otherwise it
 * replaces any pending work of the same name and logs the delay. scheduleAliveSt works
 * differently: it first queries the existing AliveStWork and leaves the decision to enqueue to
 * AliveCheckTask, which runs when that query completes. The object also offers small helpers for
 * formatting Calendar times and computing second offsets.
 */
package app.scheduler.jobs

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.config.executor.ForwardingExecutor
import app.core.base.inject.component.holder.AppComponentHolder2
import app.environment.AppProxy
import com.tz.gg.appproxy.wk.AliveStWork
import com.tz.gg.appproxy.wk.AppAliveWork
import com.tz.gg.appproxy.wk.OlCfgUpdateWork
import com.tz.gg.appproxy.wk.SdkConfigDogWork
import com.tz.gg.appproxy.wk.SdkConfigUpdateWork
import com.tz.gg.appproxy.wk.SdkMMCWork
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.abs

object WorkScheduler {
    /**
     * Setting this to true turns every schedule method into a no-op, but work that is already
     * enqueued is left untouched.
     */
    @JvmField
    var disabled = false
    val instance: WorkScheduler get() = this
    /**
     * This is looked up on every access, so the app component must exist before any scheduling
     * call.
     */
    private val context: Context
        get() = AppComponentHolder2.baseAppComponent.context

    @JvmStatic
    fun Int.secondsDelta(): Int {
        val cal = Calendar.getInstance()
        val current = cal[Calendar.SECOND]
        val delta = abs(this - current)
        return if (delta > 0) delta else this
    }

    @JvmStatic
    fun Calendar.format() = "${this[Calendar.YEAR]}-${this[Calendar.MONTH] + 1}-${this[Calendar.DAY_OF_MONTH]} ${
        this[Calendar.HOUR_OF_DAY]
    }:${this[Calendar.MINUTE]}:${this[Calendar.SECOND]}"

    fun formatTime(cal: Calendar) = cal.format()

    /**
     * Mutates and returns the same builder. A delay of zero or less sets no initial delay, so the
     * work may run as soon as its constraints are met.
     */
    fun buildWorkRequest(work: OneTimeWorkRequest.Builder, delay: Long): OneTimeWorkRequest.Builder = work.also {
        it.setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
        it.setBackoffCriteria(BackoffPolicy.LINEAR, 15L, TimeUnit.SECONDS)
        if (delay > 0) {
            it.setInitialDelay(delay, TimeUnit.SECONDS)
        }
    }

    fun scheduleConfigDog(delay: Long) {
        if (disabled) return
        val r = buildWorkRequest(OneTimeWorkRequest.Builder(SdkConfigDogWork::class.java), delay).build()
        WorkManager.getInstance(context).enqueueUniqueWork(SdkConfigDogWork.WORK_NAME, ExistingWorkPolicy.REPLACE, r)
        AppProxy.store.info(
            o0OOo0oo.oO00OOoo.oOOooOoO.oooOOOO0.oooOOOO0.oooOOOO0.oooOOOO0(byteArrayOf(), 243) + delay +
                o00OOooo.o0oOOOoo.oo0O000O_2.oooOOo0(byteArrayOf(), 210)
        )
    }

    fun scheduleMMC(delay: Long) {
        if (disabled) return
        // The unique name here comes from a string computed at call time rather than a WORK_NAME
        // constant on the worker class.
        WorkManager.getInstance(context).enqueueUniqueWork(
            o0OOo0oo.oO00OOoo.oOOooOoO.oooOOOO0.oooOOOO0.oooOOOO0.oooOOOO0(byteArrayOf(), 182),
            ExistingWorkPolicy.REPLACE,
            buildWorkRequest(OneTimeWorkRequest.Builder(SdkMMCWork::class.java), delay).build()
        )
        AppProxy.store.info(
            o0OOo0oo.oO00OOoo.oOOooOoO.oooOOOO0.oooOOOO0.oooOOOO0.oooOOOO0(byteArrayOf(), 103) + delay +
                o0OOo0oo.oO00OOoo.oOOooOoO.oooOOOO0.oooOOOO0.oooOOOO0.oooOOOO0(byteArrayOf(), 102)
        )
    }

    fun scheduleOlCfgUpdate(delay: Long) {
        if (disabled) return
        val r = buildWorkRequest(OneTimeWorkRequest.Builder(OlCfgUpdateWork::class.java), delay).build()
        WorkManager.getInstance(context).enqueueUniqueWork(
            OlCfgUpdateWork.WORK_NAME, ExistingWorkPolicy.REPLACE, r
        )
        AppProxy.store.info(
            o00OOooo.o0oOOOoo.oo0O000O_2.oooOOo0(byteArrayOf(), 83) + delay +
                o0OOo0oo.oO00OOoo.oOOooOoO.oooOOOO0.oooOOOO0.oooOOOO0.oooOOOO0(byteArrayOf(), 228)
        )
    }

    fun scheduleConfigUpdate(delay: Long) {
        if (disabled) return
        val r = buildWorkRequest(OneTimeWorkRequest.Builder(SdkConfigUpdateWork::class.java), delay).build()
        WorkManager.getInstance(context).enqueueUniqueWork(SdkConfigUpdateWork.WORK_NAME, ExistingWorkPolicy.REPLACE, r)
        // Unlike the other schedule methods, this one logs at debug level.
        AppProxy.store.debug(
            o00OOooo.o0oOOOoo.oo0O000O_2.oooOOo0(byteArrayOf(), 165) + delay +
                o0OOo0oo.oO00OOoo.oOOooOoO.oooOOOO0.oooOOOO0.oooOOOO0.oooOOOO0(byteArrayOf(), 177)
        )
    }

    fun scheduleAppAlive(delay: Long) {
        if (disabled) return
        val r = buildWorkRequest(OneTimeWorkRequest.Builder(AppAliveWork::class.java), delay).build()
        WorkManager.getInstance(context).enqueueUniqueWork(
            AppAliveWork.WORK_NAME, ExistingWorkPolicy.REPLACE, r
        )
        AppProxy.store.info(
            o00OOooo.o0oOOOoo.oo0O000O_2.oooOOo0(byteArrayOf(), 127) + delay +
                o00OOooo.o0oOOOoo.oo0O000O_2.oooOOo0(byteArrayOf(), 236)
        )
    }

    fun scheduleAliveSt(delay: Long) {
        if (disabled) return
        WorkManager.getInstance(context).run {
            // The listener runs AliveCheckTask only after this future completes, so its get() call
            // returns a result that is already available. The task runs through a
            // ForwardingExecutor built on Schedulers.io(), and this method returns without waiting
            // for it.
            val f = getWorkInfosForUniqueWork(AliveStWork.WORK_NAME)
            f.addListener(
                AliveCheckTask(f, delay, this),
                ForwardingExecutor(io.reactivex.rxjava3.schedulers.Schedulers.io())
            )
        }
    }
}
