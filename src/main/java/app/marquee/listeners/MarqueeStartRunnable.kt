/*
 * Resets a MarqueeView and starts it: the first message is shown at once, and only with two or
 * more messages are the in and out animations loaded and flipping started.
 */
package app.marquee.listeners

import android.view.animation.AnimationUtils
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView
import core.text.TextDecoder

class MarqueeStartRunnable(private val marqueeView: MarqueeView<Any?>, private val  inAnimationRes: Int, private val outAnimationRes: Int):
    Runnable {
    override fun run() {
        val flags = MarqueeView.defaultFlags
        marqueeView.removeAllViews()
        marqueeView.clearAnimation()
        val messages = marqueeView.messages
        // Throws when there is nothing to show, so a missing or empty message list fails here.
        if (messages == null || messages.isEmpty()) {
            throw RuntimeException(TextDecoder.decode(byteArrayOf(), 225))
        }
        marqueeView.index = 0
        marqueeView.addView(marqueeView.obtainTextView(messages[marqueeView.index]))
        if (messages.size > 1) {
            val inAnim = AnimationUtils.loadAnimation(marqueeView.context, inAnimationRes).apply {
                // Only when hasText is set does flipDuration replace the duration from the
                // animation resource.
                if (marqueeView.hasText) {
                    duration = marqueeView.flipDuration.toLong()
                }
            }
            marqueeView.inAnimation = inAnim
            val outAnim = AnimationUtils.loadAnimation(marqueeView.context, outAnimationRes).apply {
                if (marqueeView.hasText) {
                    duration = marqueeView.flipDuration.toLong()
                }
            }
            marqueeView.outAnimation = outAnim
            //开始轮播
            marqueeView.startFlipping()
        }
        // With a single message, inAnimation is left unchanged, so a listener is attached only if
        // an earlier setup assigned one.
        if(marqueeView.inAnimation != null){
            marqueeView.inAnimation.setAnimationListener(MarqueeAnimationListener(marqueeView))
        }

    }

}
