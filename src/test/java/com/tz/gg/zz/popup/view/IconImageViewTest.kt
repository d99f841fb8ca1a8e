package com.tz.gg.zz.popup.view

import android.app.Activity
import android.view.View
import app.config.update.ConfigBundle
import app.config.update.ConfigStore
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IconImageViewTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    // Without the online switch the view shows the app's own icon; a switch set to another value hides it.
    // (The switch's key and its "show" value are hidden strings, both "" here.)
    @Test
    fun showsTheAppIconUnlessTheOnlineSwitchTurnsItOff() {
        val shown = IconImageView(activity)
        assertEquals(View.VISIBLE, shown.visibility)
        assertNotNull(shown.drawable)

        ConfigStore.instance.storeConfig(Gson().fromJson("{\"params\":{\"\":\"0\"}}", ConfigBundle::class.java))
        assertEquals(View.GONE, IconImageView(activity).visibility)
    }
}
