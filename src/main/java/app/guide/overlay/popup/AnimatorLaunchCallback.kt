/*
 * Runs as a ResultCallback2 in the click-through guide. It builds a jitter animator on the guided
 * view, bound to the activity lifecycle, and stores it in the ref it shares with
 * AnimatorStopConsumer. Then it logs an event.
 */
package app.guide.overlay.popup

import app.navigation.deeplink.EventTracker
import app.feed.callback.ResultCallback2
import app.ui.animation.AnimatorFactory
import app.support.util.text.codec.StringDecoder
import kotlin.jvm.internal.Ref

class AnimatorLaunchCallback<T : Boolean?>(
    val action: BuildGuideWithClickAction,
    val animatorRef: Ref.ObjectRef<Any?>
) : ResultCallback2<Any> {
    override fun accept(result: Any) {
        animatorRef.element = AnimatorFactory.createJitterAnimator(
            action.showAction.view,
            action.showAction.activity.lifecycle
        )

        EventTracker.track(StringDecoder.decode(byteArrayOf(), 82))
    }
}
