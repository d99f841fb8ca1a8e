/*
 * Robolectric tests of AdLauncher with no ad SDK behind it: a shown ad opens AdActivity, which
 * finds no fill, reports ERROR once and finishes, while an unforced launch with nothing cached is
 * refused before any page opens.
 */
package app.ad.dialog.click

import app.feed.callback.ResultCallback2
import com.vellafen.api.biz.ad.AdActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdLauncherTest {

    private val app = RuntimeEnvironment.getApplication()

    // No ad SDK answers here, so the page gets "no fill", reports it once and closes.
    @Test
    fun aShownAdOpensTheAdPageWhichReportsNoFillAndCloses() {
        val statuses = mutableListOf<AdStatus>()
        // show answers true when it has started the page; the page itself is then built from the
        // started intent.
        assertTrue(AdLauncher.show(app, "unit-1", ResultCallback2 { statuses.add(it) }))

        val intent = shadowOf(app).nextStartedActivity
        assertEquals(AdActivity::class.java.name, intent.component!!.className)
        val controller = Robolectric.buildActivity(AdActivity::class.java, intent).setup()

        assertTrue(controller.get().isFinishing)
        assertEquals(listOf(AdStatus.ERROR), statuses)
        // Destroying the page must add no second report and must clear AdActivity's static
        // callback reference.
        controller.destroy()
        assertEquals(listOf(AdStatus.ERROR), statuses)
        assertNull(AdActivity.callbackRef)
    }

    @Test
    fun anUnforcedAdWithNothingCachedIsRefusedWithoutOpeningThePage() {
        val statuses = mutableListOf<AdStatus>()
        // With false passed and nothing cached, the launcher reports ERROR itself and returns
        // false without starting an activity.
        val started = AdLauncher.launchAd(app, AdActivity.AdInfo("unit-2"), false, ResultCallback2 { statuses.add(it) })

        assertFalse(started)
        assertEquals(listOf(AdStatus.ERROR), statuses)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
