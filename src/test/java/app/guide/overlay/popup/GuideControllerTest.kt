/*
 * Builds a screen with one button at a known place and runs the two guide actions over it,
 * checking the overlay each adds to the content frame. The dimmed guide passes touches on the
 * button through and swallows the rest until dismissed. The clear guide lets touches elsewhere
 * through and removes itself after five seconds. GuideController comes from the activity's
 * ViewModelProvider, so an action and the test act on the same controller.
 */
package app.guide.overlay.popup

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// Nothing in the app shows the spotlight guide yet (its caller is missing), so the test starts its
// actions itself, over a button of an activity's screen.
@RunWith(RobolectricTestRunner::class)
class GuideControllerTest {

    private lateinit var content: ViewGroup
    private lateinit var target: Button
    /**
     * Counts button clicks; each touch that reaches the button through an overlay adds one.
     */
    private var clicks = 0

    private fun screen(): Pair<FragmentActivity, GuideController> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val root = FrameLayout(activity)
        target = Button(activity).apply { setOnClickListener { clicks++ } }
        // Within the root the button covers x 100..300 and y 300..400, so (200, 350) is its centre
        // and (10, 10) lies outside it.
        root.addView(target, FrameLayout.LayoutParams(200, 100).apply { leftMargin = 100; topMargin = 300 })
        activity.setContentView(root)
        content = activity.findViewById(android.R.id.content)!!
        // Idling lets layout run, so the button has its final bounds before a guide reads them.
        shadowOf(Looper.getMainLooper()).idle()
        return activity to ViewModelProvider(activity).get(GuideController::class.java)
    }

    private fun touch(view: View, x: Float, y: Float): Boolean {
        val time = SystemClock.uptimeMillis()
        // The return value for the down event says whether the view claimed the touch. The up
        // event completes the gesture, so a touch forwarded to the button becomes a click.
        val down = view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, x, y, 0))
        return down
    }

    @Test
    fun dimmedGuideForwardsATargetClickSwallowsOthersAndGoesOnDismiss() {
        val (activity, controller) = screen()
        ShowGuideAction(controller, target, activity).invoke()
        shadowOf(Looper.getMainLooper()).idle()

        // The content frame now holds the screen root at index 0 and the guide overlay at index 1.
        assertEquals(2, content.childCount)
        val mask = content.getChildAt(1)
        assertTrue(touch(mask, 200f, 350f))
        assertEquals(1, clicks)
        // Outside the target the dimmed guide swallows the touch.
        assertTrue(touch(mask, 10f, 10f))
        assertEquals(1, clicks)

        controller.dismiss()
        // dismiss removes the overlay at once, with no looper idle needed.
        assertEquals(1, content.childCount)
    }

    @Test
    fun clearGuideLetsOutsideTouchesThroughAndClosesAfterFiveSeconds() {
        val (activity, controller) = screen()
        ShowGuideFallbackAction(controller, target, activity).invoke()
        shadowOf(Looper.getMainLooper()).idle()

        val mask = content.getChildAt(1)
        // false: the clear guide leaves a touch outside the button unclaimed.
        assertFalse(touch(mask, 10f, 10f))
        touch(mask, 200f, 350f)
        assertEquals(1, clicks)

        // Five seconds of looper time let the guide's delayed close run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(1, content.childCount)
    }
}
