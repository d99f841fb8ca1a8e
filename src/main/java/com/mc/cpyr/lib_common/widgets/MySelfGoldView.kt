/*
 * Shows a gold amount under a title, with both tinted by a color from the layout attributes.
 * setGoldNum adds an amount to the shared RegenMeter. When a LifecycleOwner can be found in view
 * tags, it also animates the displayed number from the old total to the new one.
 */
package com.mc.cpyr.lib_common.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner

import cn.zandroidxyk.ulgctsclean.R

import base.common.app.lib.Styleables
import animation.transition.LifecycleAnimatorBase
import animation.transition.ValueAnimatorTransition
import app.energy.regen.meter.RegenMeter
import app.gold.reward.ui.view.GoldObserveLambda
import base.sdk.kit.core.tools.log.DebugLog

import ext.view.text.style.CoroutineUtils

/**
 * 我的金币显示 View
 */
class MySelfGoldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var myselfTitle: AppCompatTextView

    lateinit var myselfGold: AppCompatTextView

    var color = 0

    /**
     * 创建 log
     */
    private val log: DebugLog.Logger
        get() {
            return DebugLog.create(MySelfGoldView::class.java.simpleName)
        }


    init {
        val root = View.inflate(context, R.layout.x9l, this)
        myselfTitle = root.findViewById<AppCompatTextView>(R.id.lnf)!!
        myselfGold = root.findViewById<AppCompatTextView>(R.id.dxn)!!

        val ta = context.obtainStyledAttributes(attrs, Styleables.MySelfGoldView)
        // Attribute index 0 gives the text color for both views and defaults to 0.
        color = ta.getColor(0, 0)
        ta.recycle()

        CoroutineUtils.setTextColor(myselfTitle, color)
        CoroutineUtils.setTextColor(myselfGold, color)
    }


    /**
     * 设置金币数量
     */
    fun setGoldNum(money: Float) {
        // The owner is looked up on this view's tag first, then on each ancestor View up the tree
        // until one is found.
        var context: LifecycleOwner? = getTag(R.id.e1t) as LifecycleOwner?
        if (context == null) {
            var parent = parent
            while (context == null && parent is View) {
                context = parent.getTag(R.id.e1t) as LifecycleOwner?
                parent = parent.parent
            }
        }

        // Without an owner no animation runs, but the amount is still added below.
        context?.let {
            //播放动画
            val animator: LifecycleAnimatorBase = ValueAnimatorTransition(it, GoldObserveLambda(it, this, money))
            // The current value is read before addValue, so with current 120 and money 30 the text
            // animates from 120 to 150 over one second.
            val current = RegenMeter.getInstance.getCurrentValue()
            animator.animate(myselfGold, 1000L, current, current + money)
        }

        // Runs whether or not an animation started.
        RegenMeter.getInstance.addValue(money)
    }
}
