/*
 * Drives message rotation in a MarqueeView: each finished animation moves to the next message, and
 * a start that comes while one is running is cancelled, with the shared running flag guarding
 * both.
 */
package app.marquee.listeners

import android.view.animation.Animation
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView

class MarqueeAnimationListener(private val marqueeView: MarqueeView<Any?>): Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation) {

    }
    override fun onAnimationEnd(animation: Animation) {
        marqueeView.index++
        if (marqueeView.index >= marqueeView.messages.size) {
            marqueeView.index = 0
        }
        val textView = marqueeView.obtainTextView(marqueeView.messages[marqueeView.index])
        if (textView.getParent() == null) {
            marqueeView.addView(textView)
        }
        marqueeView.running = false
    }

    override fun onAnimationStart(animation: Animation) {
        if (marqueeView.running) {
            animation.cancel()
        }
        marqueeView.running = true
    }
}
