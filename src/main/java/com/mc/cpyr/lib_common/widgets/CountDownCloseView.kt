/*
 * Close button that starts disabled and starts a countdown timer as soon as it is built, with the
 * length read in whole seconds from a styled attribute.
 */
package com.mc.cpyr.lib_common.widgets

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import cn.zandroidxyk.ulgctsclean.R

import shared.codec.StringDecoder

import base.common.app.lib.Styleables
import app.gold.reward.ui.view.CloseCountDownTimer
import base.sdk.kit.core.tools.log.DebugLog

/**
 * 倒计时关闭按钮 View
 */
class CountDownCloseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * 创建 log
     */
    private val log: DebugLog.Logger
        get() {
            // Each access creates a new logger, and getLogOf exposes it to code outside the class.
            return DebugLog.create(StringDecoder.decode(byteArrayOf(), 245))
        }

    lateinit var closeIcon: AppCompatImageView

    lateinit var title: AppCompatTextView
    var timer: CountDownTimer? = null


    var seconds = 3


    init {
        val root = View.inflate(context, R.layout.qsm, this)
        title = root.findViewById(R.id.wtn)!!
        closeIcon = root.findViewById(R.id.il1)!!


        val ta = context.obtainStyledAttributes(attrs, Styleables.CountDownCloseView)
        // Read before the timer is created, so attribute index 0 sets the timer's length; the
        // default is 3.
        seconds = ta.getInteger(0, 3)
        ta.recycle()

        // The view stays disabled when construction ends.
        this.isEnabled = false

        // The total time is seconds in milliseconds with one-second ticks, so 5 gives 5000 ms and
        // a tick each second.
        timer = CloseCountDownTimer(this, seconds * 1000L, 1000L).apply {
            start()
        }

    }

    companion object {
        @JvmStatic
        fun getLogOf(view: CountDownCloseView) = view.log
    }
}
