/*
 * Given an animation-event LiveData, subscribes a GoldObserver to it under the stored lifecycle
 * owner, so LiveData drops the observer when that owner is destroyed.
 */
package app.gold.reward.ui.view

import animation.transition.AnimationEvent
import com.mc.cpyr.lib_common.widgets.MySelfGoldView
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

class GoldObserveLambda(val lifecycleOwner: LifecycleOwner, val goldView: MySelfGoldView, gold: Float) :
    Lambda<Unit>(1), (MutableLiveData<AnimationEvent>) -> Unit {

    override fun invoke(data: MutableLiveData<AnimationEvent>) {
        data.observe(lifecycleOwner, GoldObserver(this))
    }
}
