package com.tz.gg.kits.textscale

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.mc.cpyr.guide.view.AutoScaleTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import viewmodel.ScaleViewModel

@RunWith(RobolectricTestRunner::class)
class TextScaleTextViewTest {

    @Test
    fun textFollowsTheChosenFontMode() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The size a view has when made is its base size.
        val view = TextScaleTextView(activity)
        val size = view.textSize
        val base = TextScaleTextView(activity).also { it.setBaseTextSize(10f) }
        activity.setContentView(android.widget.LinearLayout(activity).apply { addView(view); addView(base) })
        shadowOf(Looper.getMainLooper()).idle()
        val density = activity.resources.displayMetrics.scaledDensity

        // No mode stored: the middle mode, 1.2.
        assertEquals(size * 1.2f, view.textSize, 0.01f)
        assertEquals(10f * density * 1.2f, base.textSize, 0.01f)

        ScaleViewModel.getInstance().modeLiveData.update(3)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(size * 1.3f, view.textSize, 0.01f)

        ScaleViewModel.getInstance().modeLiveData.update(1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(size, view.textSize, 0.01f)
    }

    @Test
    fun aTabViewAttachedAgainKeepsOneLayout() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val parent = android.widget.FrameLayout(activity)
        activity.setContentView(parent)
        val tab = app.tabs.holder.BadgeView(activity)
        parent.addView(tab)
        parent.removeView(tab)
        parent.addView(tab)

        assertEquals(1, tab.childCount)
    }

    // The guide's AutoScaleTextView: text that fits keeps its size, text wider than the view is made smaller.
    @Test
    fun autoScaleTextShrinksOnlyTextThatDoesNotFit() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val view = AutoScaleTextView(activity).also { it.setMinTextSize(4f) }
        val size = view.textSize
        view.resizeTextToFit("fits", 1000)
        assertEquals(size, view.textSize, 0.01f)
        view.resizeTextToFit("a line far wider than the view", 10)
        assertTrue(view.textSize < size)
    }
}
