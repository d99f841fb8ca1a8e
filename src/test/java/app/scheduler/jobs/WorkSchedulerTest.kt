package app.scheduler.jobs

import android.os.Looper
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import app.config.remote.expiry.task.LoadingViewModel
import app.timesync.clock.TimeSyncRegistry
import app.work.update.UpdateScheduler
import com.mc.cpyr.lib_common.http.NetworkUpdate
import app.config.update.ConfigBundle
import app.feature.remote.config.update.ConfigStore as OnlineConfig
import com.google.gson.Gson
import com.tz.gg.appproxy.online.OnlineTimeWork
import com.tz.gg.appproxy.wk.AliveStWork
import com.tz.gg.appproxy.wk.AppAliveWork
import com.tz.gg.appproxy.wk.SdkConfigDogWork
import com.tz.gg.appproxy.wk.SdkConfigUpdateWork
import com.tz.gg.appproxy.wk.SdkMMCWork
import com.vellafen.api.manager.worker.ProxyWorker
import java.net.ServerSocket
import java.util.Calendar
import java.util.UUID
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sdk.analytics.service.ProxyWorkerObserver

/** The app's background work: WorkManager as the App starts it, with its own worker factory. */
@RunWith(RobolectricTestRunner::class)
class WorkSchedulerTest {

    private val context = RuntimeEnvironment.getApplication()
    private val workManager get() = WorkManager.getInstance(context)

    private fun enqueued(tag: String): Boolean {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (workManager.getWorkInfosByTag(tag).get().any { it.state == WorkInfo.State.ENQUEUED }) return true
            Thread.sleep(20)
        }
        return false
    }

    /** Runs [workerClass] as WorkManager would: made by the app's worker factory, then started. */
    private fun run(workerClass: Class<out ListenableWorker>, input: Data = Data.EMPTY): ListenableWorker.Result {
        val impl = WorkManagerImpl.getInstance(context)
        val config = impl.configuration
        val params = WorkerParameters(
            UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0,
            config.executor, impl.workTaskExecutor, config.workerFactory,
            WorkProgressUpdater(impl.workDatabase, impl.workTaskExecutor),
            WorkForegroundUpdater(impl.workDatabase, impl.processor, impl.workTaskExecutor)
        )
        val worker = config.workerFactory.createWorkerWithDefaultFallback(context, workerClass.name, params)!!
        return worker.startWork().get(10, TimeUnit.SECONDS)
    }

    @Test
    fun aliveStepIsScheduledWhenNoneIsPending() {
        WorkScheduler.scheduleAliveSt(60L)
        assertTrue(enqueued(AliveStWork::class.java.name))
    }

    @Test
    fun mmcWorkerSucceedsAndSchedulesItsNextRun() {
        assertEquals(ListenableWorker.Result.success(), run(SdkMMCWork::class.java))
        assertTrue(enqueued(SdkMMCWork::class.java.name))
    }

    @Test
    fun connectivityProbeFollowsWhetherTheServerAnswers() {
        // The probe's host is a hidden string (it decodes to "", this machine); its port is 80.
        ServerSocket(80).use {
            UpdateScheduler.enabled = false
            run(NetworkUpdate::class.java)
            assertTrue(UpdateScheduler.enabled)
        }
        run(NetworkUpdate::class.java)
        assertFalse(UpdateScheduler.enabled)
        assertTrue(enqueued(NetworkUpdate::class.java.name))
    }

    @Test
    fun failedProbeLeavesOnlyItsRetryPending() {
        val pending = { workManager.getWorkInfosByTag(NetworkUpdate::class.java.name).get().filter { it.state == WorkInfo.State.ENQUEUED }.map { it.id }.toSet() }
        val before = pending()
        run(NetworkUpdate::class.java) // nothing answers on port 80: the probe fails and retries in 1500 s
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        val id = (pending() - before).single()
        val specs = WorkManagerImpl.getInstance(context).workDatabase.workSpecDao()
        assertEquals(TimeUnit.SECONDS.toMillis(1500L), CompletableFuture.supplyAsync { specs.getWorkSpec(id.toString())!!.initialDelay }.get())
    }

    // The network-time worker then runs: its server list is emptied (hidden), so picking a server fails
    // (NetworkTimeClient.kt:25) before any is asked; the worker catches that (OnlineTimeWork.kt:61) and asks to be
    // run again: the check, which accepts any time, stays registered for that run.
    @Test
    fun registeringATimeCheckSchedulesTheNetworkTimeWork() {
        TimeSyncRegistry.register("check") { true }
        assertTrue(enqueued(OnlineTimeWork::class.java.name))
        assertEquals(ListenableWorker.Result.retry(), run(OnlineTimeWork::class.java))
        assertTrue(TimeSyncRegistry.callbacks.containsKey("check"))
    }

    // The config-update, config-watchdog and app-alive workers: scheduling each names its unique work by a string
    // that the worker's class set-up decodes inline from an emptied array (`bytes[0]`), so each stops there
    // (SdkConfigUpdateWork.kt:112, SdkConfigDogWork.kt:42, AppAliveWork.kt:43) and nothing is enqueued.
    @Test
    fun configUpdateConfigDogAndAppAliveStopAtTheirWorkersHiddenWorkName() {
        val workers = mapOf<Class<*>, () -> Unit>(
            SdkConfigUpdateWork::class.java to { WorkScheduler.scheduleConfigUpdate(1L) },
            SdkConfigDogWork::class.java to { WorkScheduler.scheduleConfigDog(1L) },
            AppAliveWork::class.java to { WorkScheduler.scheduleAppAlive(1L) },
        )
        for ((worker, schedule) in workers) {
            val stop = assertThrows(ExceptionInInitializerError::class.java) { schedule() }.cause!!
            assertTrue(stop is ArrayIndexOutOfBoundsException)
            assertEquals(worker.name + ".<clinit>", stop.stackTrace[0].className + "." + stop.stackTrace[0].methodName)
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(workManager.getWorkInfosByTag(worker.name).get().isEmpty())
        }
    }

    @Test
    fun trackingToggleIsScheduledWhenTheConfigChangesAndWaitsForTheCutOff() {
        ProxyWorkerObserver.onChanged(app.config.update.ConfigBundle())
        assertTrue(enqueued(com.vellafen.api.manager.worker.ProxyWorker::class.java.name))

        // The ratio key is a hidden string ("" here): half the hour keeps tracking on.
        OnlineConfig.storeConfig(Gson().fromJson("""{"params":{"":"0.5"}}""", ConfigBundle::class.java))
        val task = LoadingViewModel()
        assertTrue(task.isEnabled)
        val now = Calendar.getInstance().let { it[Calendar.MINUTE] * 60 + it[Calendar.SECOND] }
        val expected = if (now < 1800) 1800 - now else 3600 - now
        assertEquals(expected * 1000.0, task.sizeOf(0).toDouble(), 2000.0)
        OnlineConfig.storeConfig(Gson().fromJson("""{"params":{"":"1"}}""", ConfigBundle::class.java))
        assertFalse(task.isEnabled)
    }

    // The hourly toggle the config schedules runs in ProxyWorker: it reads the tracking flag through the
    // ServiceLocator's content provider (its URI is a hidden string) and writes it when the ratio's cut-off
    // says it should change: a ratio of 1 keeps tracking on all hour, 0 keeps it off (nothing to write).
    @Test
    fun proxyWorkerWritesTheTrackingFlagOnlyWhenTheCutOffChangesIt() {
        ProxyWorkerObserver.onChanged(ConfigBundle())
        assertTrue(enqueued(ProxyWorker::class.java.name))
        val id = workManager.getWorkInfosByTag(ProxyWorker::class.java.name).get().single().id
        val specs = WorkManagerImpl.getInstance(context).workDatabase.workSpecDao()
        val input = CompletableFuture.supplyAsync { specs.getWorkSpec(id.toString())!!.input }.get()
        val updates = { shadowOf(context.contentResolver).updateStatements }

        OnlineConfig.storeConfig(Gson().fromJson("""{"params":{"":"0"}}""", ConfigBundle::class.java))
        assertEquals(ListenableWorker.Result.failure(), run(ProxyWorker::class.java, input))
        assertTrue(updates().isEmpty())

        OnlineConfig.storeConfig(Gson().fromJson("""{"params":{"":"1"}}""", ConfigBundle::class.java))
        assertEquals(ListenableWorker.Result.success(), run(ProxyWorker::class.java, input))
        assertEquals(1, updates().size)
    }
}
