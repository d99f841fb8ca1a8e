package app.cpu.feed.loader

import android.os.Looper
import app.config.update.ConfigBundle
import app.environment.AppProxy
import app.feature.remote.config.update.ConfigStore
import app.storage.Prefs
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Baidu CPU hot list (widget refresh, hot page, Baidu news source) once the news config names a content app id. */
@RunWith(RobolectricTestRunner::class)
class CpuFeedLoaderTest {

    // The news config's app id becomes the content placement (its SDK type names are hidden, so an unset type
    // counts as the CPU feed); the load passes its placement checks and builds the SDK request, then reads its
    // user id under a hidden (empty) key of a hidden (empty) prefs file, where the App's start-up app-key check
    // has put an int: the load stops there.
    @Test
    fun withAContentAppIdTheHotLoadReachesTheSdkRequestAndStopsAtItsHiddenUserIdKey() {
        AppProxy.runPendingStart()
        shadowOf(Looper.getMainLooper()).idle()
        ConfigStore.configSubject.emit(Gson().fromJson("""{"msgCfg":{"appid":"cpu-app"}}""", ConfigBundle::class.java))
        shadowOf(Looper.getMainLooper()).idle()

        val e = assertThrows(ClassCastException::class.java) { runBlocking { CpuFeedLoader.instance.loadHot() } }
        val at = e.stackTrace.map { it.className + "." + it.methodName }
        assertEquals(Prefs::class.java.name + ".getString", at[at.indexOf(CpuFeedLoader::class.java.name + ".loadAd") - 2])
    }
}
