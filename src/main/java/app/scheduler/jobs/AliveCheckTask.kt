/*
 * Decides whether to enqueue a new AliveStWork run once a query for that unique work has
 * completed. It reads the state of the first returned WorkInfo. It enqueues a fresh delayed
 * request only when no earlier work exists or that work has reached a finished state. Otherwise it
 * only writes a debug log.
 */
package app.scheduler.jobs

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.environment.AppProxy
import com.google.common.util.concurrent.ListenableFuture
import com.tz.gg.appproxy.wk.AliveStWork

class AliveCheckTask(
    private val future: ListenableFuture<List<WorkInfo>>,
    private val delaySeconds: Long,
    private val workManager: WorkManager
) : Runnable {
    override fun run() {
        // runCatching swallows any exception thrown by get(), so a failed or cancelled query
        // yields a null state and leads to rescheduling.
        val s = future.runCatching { get()?.firstOrNull() }.getOrNull()?.state
        // Only reschedule when there is no earlier work or it has already finished
        if (s == null || s.isFinished) {
            OneTimeWorkRequest.Builder(AliveStWork::class.java).run {
                // buildWorkRequest adds a connected-network constraint, and Constraints.NONE then
                // overwrites it, so this request has no network requirement while keeping the
                // backoff and initial delay.
                WorkScheduler.buildWorkRequest(this, delaySeconds).setConstraints(Constraints.NONE)
            }.build().run {
                // REPLACE cancels any pending work under this name before enqueueing.
                workManager.enqueueUniqueWork(AliveStWork.WORK_NAME, ExistingWorkPolicy.REPLACE, this)
            }
            AppProxy.store.info(
                o0OOo0oo.oO00OOoo.oOOooOoO.oooOOOO0.oooOOOO0.oooOOOO0.oooOOOO0(byteArrayOf(), 110) + delaySeconds +
                    o0OOo0oo.oO00OOoo.oOOooOoO.oooOOOO0.oooOOOO0.oooOOOO0.oooOOOO0(byteArrayOf(), 165)
            )
        } else {
            AppProxy.store.debug(AliveStWork.WORK_NAME + o00OOooo.o0oOOOoo.oo0O000O_2.oooOOo0(byteArrayOf(), 26))
        }
    }
}
