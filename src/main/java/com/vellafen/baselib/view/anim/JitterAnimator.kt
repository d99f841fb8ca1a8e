package com.vellafen.baselib.view.anim

import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.Lifecycle

/** Shakes [view] from side to side by a few degrees. */
class JitterAnimator(lifecycle: Lifecycle, view: View) : BaseAnimator(lifecycle) {

    private val animator: ValueAnimator = ValueAnimator.ofFloat(0f, -8f, 8f, -8f, 8f, 0f).apply {
        duration = 600L
        startDelay = 1000L
        addUpdateListener { view.rotation = it.animatedValue as Float }
    }

    override fun getAnimator(): ValueAnimator = animator
}
