package app.gold.reward.ui.view

import animation.transition.AnimationEvent
import o00OOooo.o0OoOO0o.oo0o0Oo0_2

class GoldObserver(val lambda: GoldObserveLambda) : oo0o0Oo0_2<AnimationEvent> {

    override fun onChanged(data: AnimationEvent) {
        if (data.isProgress()) {
            lambda.goldView.myselfGold.text = "${data.name}"
        }
    }

}
