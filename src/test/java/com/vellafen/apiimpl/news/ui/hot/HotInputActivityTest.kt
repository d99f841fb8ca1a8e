/*
 * Opens HotInputActivity with a keyword extra and checks two of its buttons. Search passes the
 * edited text into the hot widget's shared state and finishes the page. Clicking close instead
 * shows a toast, keeps the page open and starts no other activity.
 */
package com.vellafen.apiimpl.news.ui.hot

import android.content.Intent
import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import cn.zandroidxyk.ulgctsclean.R
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HotInputActivityTest {

    // The extra's key is a hidden string, which decodes to "".
    private fun open(keyword: String) = Robolectric.buildActivity(
        HotInputActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), HotInputActivity::class.java).putExtra("", keyword)
    ).setup().get()

    @Test
    fun theKeywordPassedInIsShownAndTheSearchButtonHandsItToTheHotWidget() {
        val activity = open("rain")
        val edit = activity.findViewById<EditText>(R.id.hot_input_edit)!!
        assertEquals("rain", edit.text.toString())
        // Selection index 4 is the length of "rain", so the cursor sits after the prefilled text.
        assertEquals(4, edit.selectionStart)

        edit.setText("snow")
        activity.findViewById<android.view.View>(R.id.hot_input_search)!!.performClick()

        assertEquals("snow", HotWidgetProvider.getState().title)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun submittingWithoutAContentChannelWarnsAndStaysOnThePage() {
        val activity = open("rain")
        // Idling runs any work the activity posted during setup before the click is made.
        ShadowLooper.idleMainLooper()

        activity.findViewById<android.view.View>(R.id.hot_input_close)!!.performClick()

        assertNotNull(ShadowToast.getLatestToast())
        assertFalse(activity.isFinishing)
        // nextStartedActivity is null when no activity was started since this one was built.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
