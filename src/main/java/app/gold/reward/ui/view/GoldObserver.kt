/*
 * Copies each progress event's name into the gold view's text and ignores all other events.
 */
package app.gold.reward.ui.view

import animation.transition.AnimationEvent
import androidx.lifecycle.Observer

class GoldObserver(val lambda: GoldObserveLambda) : Observer<AnimationEvent> {

    override fun onChanged(data: AnimationEvent) {
        if (data.isProgress()) {
            lambda.goldView.myselfGold.text = "${data.name}"
        }
    }

}
