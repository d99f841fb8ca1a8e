package app.bgm

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class BgmServiceTest {

    @Test
    fun playLoopsTheTrackAndStopReleasesThePlayer() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        val app = RuntimeEnvironment.getApplication()
        BgmService.playBgm(app)
        val play = shadowOf(app).nextStartedService
        val controller = Robolectric.buildService(BgmService::class.java, play).create().startCommand(0, 1)
        val service = controller.get()
        val player = service.player
        assertNotNull(player)
        assertTrue(player!!.isLooping)

        controller.withIntent(Intent(app, BgmService::class.java).setAction("action_pause")).startCommand(0, 2)
        assertFalse(player.isPlaying)

        BgmService.stopBgm(app)
        controller.withIntent(shadowOf(app).nextStartedService).startCommand(0, 3)
        assertNull(service.player)
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
    }

    // A play request starts the music, and after a pause a second play request resumes it. The paused player
    // is not prepared again: that throws, as on a device (the shadow's EMULATE behaviour).
    @Test
    fun playStartsTheMusicAndResumesItAfterAPause() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        val app = RuntimeEnvironment.getApplication()
        val play = Intent(app, BgmService::class.java).setAction("action_play")
        val controller = Robolectric.buildService(BgmService::class.java, play).create().startCommand(0, 1)
        val player = controller.get().player!!
        assertTrue(player.isPlaying)

        shadowOf(player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE)
        controller.withIntent(Intent(app, BgmService::class.java).setAction("action_pause")).startCommand(0, 2)
        controller.withIntent(play).startCommand(0, 3)
        assertTrue(player.isPlaying)
    }
}
