/*
 * Starts WeatherService with an intent that carries a widgetAdded extra but no action, and waits
 * for the service to stop itself.
 */
package weather.service

import android.content.Intent
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class WeatherServiceTest {

    @Test
    fun startedWithoutActionRunsTheDefaultTaskThenStops() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WeatherService::class.java)
            .putExtra("widgetAdded", 7)
        val controller = Robolectric.buildService(WeatherService::class.java, intent).create().startCommand(0, 1)
        val service = shadowOf(controller.get())

        // Polls for up to 5 seconds, idling the main looper each round so work posted there can
        // run. The assertion below fails if stopSelf was not called in time.
        val deadline = System.currentTimeMillis() + 5000
        while (!service.isStoppedBySelf && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        assertTrue(service.isStoppedBySelf)
    }
}
