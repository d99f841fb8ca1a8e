package app.guide.overlay.popup

import android.os.Looper
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import cn.zandroidxyk.ulgctsclean.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Nothing in the app shows the spotlight guide yet, so the test starts it over a button of an activity's screen.
@RunWith(RobolectricTestRunner::class)
class GuideClickListenerTest {

    @Test
    fun theDimmedGuidesCloseButtonDismissesIt() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val root = FrameLayout(activity)
        val target = Button(activity)
        root.addView(target, FrameLayout.LayoutParams(200, 100))
        activity.setContentView(root)
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        shadowOf(Looper.getMainLooper()).idle()
        val controller = ViewModelProvider(activity).get(GuideController::class.java)

        ShowGuideAction(controller, target, activity).invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, content.childCount)

        content.getChildAt(1).findViewById<android.view.View>(R.id.image_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, content.childCount)
    }
}
