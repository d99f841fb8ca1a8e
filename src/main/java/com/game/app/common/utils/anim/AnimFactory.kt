package com.game.app.common.utils.anim

import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mc.cpyr.lib_common.utils.anim.AnimType

/** An effect that runs from one progress to another and reports the progress. */
abstract class BaseAnimEffect {
    abstract fun start(view: View, duration: Long, from: Float, to: Float)
}

/** Value effect: animates progress [from]..[to] and posts each step to its live data. */
class ValueAnimEffect(private val progress: MutableLiveData<Float>) : BaseAnimEffect() {
    override fun start(view: View, duration: Long, from: Float, to: Float) {
        ValueAnimator.ofFloat(from, to).apply {
            this.duration = duration
            addUpdateListener { progress.value = it.animatedValue as Float }
        }.start()
    }
}

object AnimFactory {
    /** Makes the effect of [type]; [observe] gets its progress live data to observe. */
    @JvmStatic
    fun getAnim(owner: Any, type: AnimType, observe: (LiveData<Float>) -> Unit): BaseAnimEffect {
        val data = MutableLiveData<Float>()
        observe(data)
        return ValueAnimEffect(data)
    }
}
