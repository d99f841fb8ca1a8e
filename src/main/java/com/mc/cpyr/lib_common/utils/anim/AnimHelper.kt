package com.mc.cpyr.lib_common.utils.anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import animation.transition.AnimationEvent

/** What an [AnimHelper] animates: a view's rotation, or a plain value. */
enum class AnimType { ROTATION, VALUE }

/** Runs one kind of animation and tells its start, values and end through a LiveData. */
class AnimHelper private constructor(private val type: AnimType) {

    private val events = MutableLiveData<AnimationEvent>()

    fun start(view: View, duration: Long, vararg values: Float) {
        val animator: ValueAnimator = if (type == AnimType.ROTATION) {
            ObjectAnimator.ofFloat(view, View.ROTATION, *values)
        } else {
            ValueAnimator.ofFloat(*values)
        }
        animator.duration = duration
        animator.addUpdateListener { events.value = AnimationEvent.ProgressEvent(it.animatedValue.toString()) }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                events.value = AnimationEvent.StartEvent(animation)
            }

            override fun onAnimationEnd(animation: Animator) {
                events.value = AnimationEvent.EndEvent(animation)
            }
        })
        animator.start()
    }

    companion object {
        @JvmStatic
        fun create(owner: LifecycleOwner, type: AnimType, observe: (LiveData<AnimationEvent>) -> Unit): AnimHelper =
            AnimHelper(type).also { observe(it.events) }
    }
}
