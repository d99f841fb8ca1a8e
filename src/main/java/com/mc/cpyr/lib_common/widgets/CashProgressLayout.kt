/*
 * Shows a cash progress bar whose state lives in observable fields, bound through an inflated
 * data-binding layout that has this view as its host. Setting mMoney updates the progress and
 * replays a count-up animation. Setting mMax rebuilds the remaining-amount text from mMax minus
 * mMoney and sets the bar's maximum. Because mMax reads mMoney, set mMoney first so the text uses
 * the current amount.
 */
package com.mc.cpyr.lib_common.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField

import cn.zandroidxyk.ulgctsclean.R

import shared.codec.StringDecoder

import base.common.app.lib.Styleables
import base.common.app.lib.databinding.CashProgressBinding
import app.gold.reward.ui.view.ProgressAnimListener

import base.support.format.builder.BuilderFinisher
import base.support.text.codec.impl.TextDecoder
import app.energy.regen.meter.RegenMeter

class CashProgressLayout : RelativeLayout {

    companion object {
        init {
            // 类加载时解码一次，结果不保留
            TextDecoder.decode(byteArrayOf(), 229)
        }
    }

    var animator: ValueAnimator? = null
    var mProgress: ObservableField<Int> = ObservableField(0)
    var sMAX: ObservableField<String> = ObservableField()
    var mMaxProgress: ObservableField<Int> = ObservableField(0)

    var mMode: ObservableField<Int> = ObservableField(0)

    var mMoney: Float = 0f
        set(value) {
            field = value
            // The amount is truncated to Int for both the progress field and the animation target,
            // so 42.7 gives progress 42 and an animation from 0 to 42.
            mProgress.set(value.toInt())

            val value = field.toInt()
            // Ending rather than cancelling jumps the previous animation to its final value before
            // it is replaced.
            animator?.end() // 结束上个动画

            // 执行开启动画
            if (value > 0) {
                // A zero or negative amount skips the animation and leaves only the progress field
                // set.
                animator = ValueAnimator.ofInt(0, value).apply {
                    duration = 1000
                    interpolator = DecelerateInterpolator()
                    repeatCount = 0
                    addUpdateListener(ProgressAnimListener(this@CashProgressLayout))
                    start()
                }
            }
        }


    /**
     * Inflated and attached to this layout during construction, before the init block below sets
     * the host.
     */
    private val B: CashProgressBinding = CashProgressBinding.inflate(
        LayoutInflater.from(context),
        this@CashProgressLayout, true
    )
    val binding get() = B

    init {
        B.host = this
    }

    constructor(context: Context) : this(
        context, null
    )

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        var ta:TypedArray?=null
        try {
           // The mode comes from styleable index 0 and defaults to 0; any failure is printed, and
           // the TypedArray is still recycled in finally.
           ta= context.obtainStyledAttributes(attrs, Styleables.CashProgressLayout)
           mMode.set(ta.getInt(0,0))
        }catch (e:Exception){
            e.printStackTrace()
        }finally {
            ta?.recycle()
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        //这里可以获取布局高度
        super.onLayout(changed, l, t, r, b)
    }


    var mMax = 100
        set(value) {
            // The amount formatted here is what remains, so mMax 100 with mMoney 40 formats 60.
            val text = RegenMeter.getInstance.formatValue(value - mMoney)
            val builder = StringBuilder()
            BuilderFinisher.appendDecoded(byteArrayOf(), 101, builder, text)
            sMAX.set(builder.append(StringDecoder.decode(byteArrayOf(), 59)).toString())
            // The bar maximum sits 30 below the value, so 100 gives 70.
            mMaxProgress.set(value - 30)
        }


}
