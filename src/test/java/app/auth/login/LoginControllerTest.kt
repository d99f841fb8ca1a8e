package app.auth.login

import app.feed.callback.ResultCallback2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginControllerTest {

    // The start-up login step: with no ad keys loaded yet it waits; forced, it answers the waiting
    // callback once and lets go of it.
    @Test
    fun loginWaitsForAdKeysAndAnswersTheCallbackOnce() {
        val controller = LoginController.provider.value
        val answers = mutableListOf<Boolean?>()
        controller.callback = ResultCallback2 { answers.add(it) }

        assertFalse(controller.login("start"))
        assertEquals(emptyList<Boolean?>(), answers)

        assertTrue(controller.login("start", force = true))
        assertTrue(controller.login("again", force = true))
        assertEquals(listOf<Boolean?>(true), answers)
    }
}
