package app.init

import android.os.Looper
import app.ad.launch.LaunchCallback
import app.config.update.ConfigBundle
import app.environment.AppProxy
import app.feature.remote.config.update.ConfigStore
import app.log.fragment.FragmentProvider
import app.log.fragment.Registry
import androidx.work.WorkManager
import com.google.gson.Gson
import com.vellafen.api.manager.worker.ProxyWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import support.ui.widget.fontsize.ZoomSettings

/** The start-up module that, once the proxy is ready, applies each news config to the content registry. */
@RunWith(RobolectricTestRunner::class)
class AppCallbackTest {

    @Test
    fun onceTheProxyIsReadyTheNewsConfigSetsTheAdRulesFontSizeAndNewsSource() {
        AppProxy.runPendingStart()
        shadowOf(Looper.getMainLooper()).idle()

        val json = """{"msgCfg":{"useNewsAd":"1","newsFirstAd":"2","newsAdInterval":"5","newsFont":"2"}}"""
        ConfigStore.configSubject.emit(Gson().fromJson(json, ConfigBundle::class.java))
        shadowOf(Looper.getMainLooper()).idle()

        val registry = Registry.getInstance()
        assertTrue(registry.enabled)
        assertEquals(2, registry.retryCount)
        assertEquals(5, registry.maxAttempts)
        assertEquals(2, ZoomSettings.zoomLevel)
        assertEquals(0, registry.listeners.latest()!!.code)
        assertSame(LaunchCallback, FragmentProvider.instance.value)
        // Once the proxy is ready, the online config also schedules the hourly tracking toggle (ProxyWorkerObserver).
        val work = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        assertTrue((1..50).any {
            shadowOf(Looper.getMainLooper()).idle()
            work.getWorkInfosByTag(ProxyWorker::class.java.name).get().isNotEmpty().also { if (!it) Thread.sleep(20) }
        })
    }
}
