package app.ui.databinding.layout

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.ad.nativeads.model.NativeAdInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResultItemViewTest {

    @Test
    fun resultItemTemplateShowsTheAdTextsAndHoldsItsButton() {
        val context = RuntimeEnvironment.getApplication()
        val button = View(context)
        val info = NativeAdInfo(0, "Title", "Body", button, 0, null, "Open", "", null)
        val template = ResultItemView()
        template.createView(context, FrameLayout(context), info)

        assertEquals("Title", template.binding!!.title.text.toString())
        assertEquals("Open", (template.binding!!.subtitle as TextView).text.toString())
        assertEquals(template.binding!!.container, button.parent)
    }
}
