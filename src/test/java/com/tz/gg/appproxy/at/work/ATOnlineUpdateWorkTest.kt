package com.tz.gg.appproxy.at.work

import android.os.Looper
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import app.proxy.config.ConfigHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ConfigServer
import server.ServerRule
import java.util.UUID
import java.util.concurrent.TimeUnit

/** The report-config retry worker: with no config yet it fetches one and counts the attempt. */
@RunWith(RobolectricTestRunner::class)
class ATOnlineUpdateWorkTest {

    @get:Rule
    val serverRule = ServerRule { ConfigServer.start() }
    private val server get() = serverRule.server

    @Test
    fun withNoConfigTheWorkFetchesItAndCountsTheAttempt() {
        val context = RuntimeEnvironment.getApplication()
        val impl = WorkManagerImpl.getInstance(context)
        val config = impl.configuration
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0,
            config.executor, impl.workTaskExecutor, config.workerFactory,
            WorkProgressUpdater(impl.workDatabase, impl.workTaskExecutor),
            WorkForegroundUpdater(impl.workDatabase, impl.processor, impl.workTaskExecutor)
        )
        val worker = config.workerFactory.createWorkerWithDefaultFallback(context, ATOnlineUpdateWork::class.java.name, params)!!
        assertEquals(ListenableWorker.Result.success(), worker.startWork().get(10, TimeUnit.SECONDS))
        var tries = 0
        while (ConfigHolder.getConfig() === ConfigHolder.DEFAULT_CONFIG && tries++ < 200) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertNotSame(ConfigHolder.DEFAULT_CONFIG, ConfigHolder.getConfig())
        assertEquals(1, server.hits.get())
        assertEquals(2, ATOnlineUpdateWork.attemptCount)
    }
}
