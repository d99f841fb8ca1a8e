package app.gold.reward.ui.view

import animation.transition.AnimationEvent
import com.mc.cpyr.lib_common.widgets.MySelfGoldView
import kotlin.jvm.internal.Lambda
import o00OOooo.o0OoOO0o.o0OoOoo0_2
import o00OOooo.o0OoOO0o.oOO0OOOo_2

class GoldObserveLambda(val lifecycleOwner: o0OoOoo0_2, val goldView: MySelfGoldView, gold: Float) :
    Lambda<Unit>(1), (oOO0OOOo_2<AnimationEvent>) -> Unit {

    override fun invoke(data: oOO0OOOo_2<AnimationEvent>) {
        data.observe(lifecycleOwner, GoldObserver(this))
    }
}
