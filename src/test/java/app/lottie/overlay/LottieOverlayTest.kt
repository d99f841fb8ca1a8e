package app.lottie.overlay

import android.animation.Animator
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import animation.transition.ObjectAnimatorTransition
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The Lottie asset names and the progress number format are hidden strings ("" here): the hint loads
// no animation, and the fly-to-target copy does not move by the true progress; both still run through.
@RunWith(RobolectricTestRunner::class)
class LottieOverlayTest {

    private fun screen(): Triple<FrameLayout, View, View> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val root = FrameLayout(activity)
        val start = View(activity)
        val end = View(activity)
        root.addView(start, FrameLayout.LayoutParams(100, 40))
        root.addView(end, FrameLayout.LayoutParams(60, 60).apply { leftMargin = 300; topMargin = 500 })
        activity.setContentView(root)
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        return Triple(root, start, end)
    }

    @Test
    fun flyToTargetAddsACopyThatReportsStartAndEndAndIsRemoved() {
        val (root, start, end) = screen()
        val events = mutableListOf<String>()
        SharedElementTransition.startTransition(root, start, end, 2, object : SharedElementTransition.TransitionListener {
            override fun onAnimationStart(animation: Animator) { events.add("start") }
            override fun onAnimationEnd(animation: Animator) { events.add("end") }
            override fun update(progress: Float) {}
        })
        assertEquals(2 + 2, root.childCount)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        // Only the first copy reports back; every copy is gone at the end.
        assertEquals(listOf("start", "end"), events)
        assertEquals(2, root.childCount)
    }

    @Test
    fun flyToTargetWithoutViewsOrCountDoesNothing() {
        val (root, start, _) = screen()
        SharedElementTransition.startTransition(root, start, null, 1, listenerFailing())
        SharedElementTransition.startTransition(root, start, start, 0, listenerFailing())
        assertEquals(2, root.childCount)
    }

    // A transition cancelled and then run again on the same instance starts again.
    @Test
    fun anObjectTransitionRunsAgainAfterACancel() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val transition = ObjectAnimatorTransition(activity) { }
        val view = View(activity)
        transition.animate(view, 100, 0f, 1f)
        transition.cancel()
        transition.animate(view, 100, 0f, 1f)
        assertTrue(transition.animator!!.isStarted)
    }

    private fun listenerFailing() = object : SharedElementTransition.TransitionListener {
        override fun onAnimationStart(animation: Animator) = throw AssertionError()
        override fun onAnimationEnd(animation: Animator) = throw AssertionError()
        override fun update(progress: Float) = throw AssertionError()
    }
}
