/*
 * Reacts to animation events for an overlay. Progress events parse the event name as a fraction,
 * report it to the listener and interpolate the image view between the two bounds. A start event
 * forwards the animator. An end event removes the image view from the container before notifying
 * the listener.
 */
package app.lottie.overlay

import app.core.common.base.util.log.DebugLog
import animation.transition.AnimationEvent
import androidx.lifecycle.Observer
import lib.strings.StringDecoder

class StateObserver<T>(val overlay: OverlayLambda) : Observer<T> {

    override fun onChanged(value: T) {
        val event = value as AnimationEvent
        when {
            event.isProgress() -> event.name?.let { p ->
                try {
                    overlay.listener?.update(p.toFloat())
                    SharedElementTransition.interpolate(
                        overlay.imageView,
                        overlay.offsetX,
                        overlay.offsetY,
                        p.toFloat()
                    )
                } catch (e : Exception) {
                    DebugLog.getLogger(StringDecoder.decode(byteArrayOf(), 111)).error(StringDecoder.decode(byteArrayOf(), 175) + e.message)
                }
            }

            event.isStart() -> overlay.listener?.onAnimationStart(event.animator!!)
            event.isEnd() -> {
                overlay.container.removeView(overlay.imageView)
                overlay.listener?.onAnimationEnd(event.animator!!)
            }
        }
    }
}
