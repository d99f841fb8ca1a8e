/*
 * A floating money widget, inflated from layout toh, that bobs vertically on an endlessly
 * repeating animation and lends its icon drawable to SharedElementTransition. The animator is
 * created and started in init with a random start delay, restarted on attach and cancelled on
 * detach. Clicks are handled by SuspenseMoneyClickListener built around this view.
 * setCountDownGroup writes a text that ends with the countdown number and colours that number.
 */
package com.mc.cpyr.lib_common.widgets.suspense

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import app.lottie.overlay.SharedElementTransition
import app.suspense.listeners.SuspenseMoneyClickListener
import app.util.span.helper.SpanHelper
import app.util.text.codec.cipher.TextCipher
import cn.zandroidxyk.ulgctsclean.R
import runtime.strings.StringDecoder

class SuspenseMoneyView(context: Context) :
    ConstraintLayout(context, null, 0), SharedElementTransition.DrawableSource {

    /**
     * These match the money and positionTag parameters of SuspenseMoneyListener.onClick.
     */
    var money: String = StringDecoder.decode(byteArrayOf(), 166)
    var positionTag: String = ""
    private val icon: AppCompatImageView
    private val countDownText: AppCompatTextView
    var listener: SuspenseMoneyListener? = null
    var translationYAnim: ObjectAnimator? = null

    init {
        View.inflate(context, R.layout.toh, this).apply {
            findViewById<AppCompatTextView>(R.id.k6v)
            icon = findViewById<AppCompatImageView>(R.id.ep6)!!
            findViewById<Group>(R.id.n67)
            countDownText = findViewById<AppCompatTextView>(R.id.viewMoneyCountDownTv)!!
            // View.inflate with a root returns that root, so the animator targets this view
            // itself. The values -8, 8, -8 make each 1500 ms cycle end where it began, so RESTART
            // repeats without a jump.
            translationYAnim = ObjectAnimator.ofFloat(
                this,
                TextCipher.decode(byteArrayOf(), 188),
                -8f, 8f, -8f
            )
            translationYAnim?.apply {
                duration = 1500
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.RESTART
                interpolator = AccelerateDecelerateInterpolator()
                // The random delay of 0 to 1000 ms inclusive staggers the start when several
                // instances appear together.
                startDelay = LongRange(0, 1 * 1000L).random()
            }
            translationYAnim?.start()
            setOnClickListener(SuspenseMoneyClickListener(this@SuspenseMoneyView))
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Starts the animator again on reattach, because onDetachedFromWindow cancels it.
        translationYAnim?.start()
    }

    override fun onDetachedFromWindow() {
        // The animator is cancelled before super so it stops moving the view once it leaves the
        // window.
        translationYAnim?.cancel()
        super.onDetachedFromWindow()
    }

    interface SuspenseMoneyListener {
        fun onClick(
            v: View?,
            money: String,
            positionTag: String,
            isCanDraw: Boolean
        )
    }

    /**
     * Returns whatever the icon currently displays, as required by
     * SharedElementTransition.DrawableSource.
     */
    override val drawable: Drawable
        get() = icon.drawable

    fun setCountDownGroup(countDown: Int) {
        val string = StringDecoder.decode(byteArrayOf(), 74) + countDown + ""
        val markString = arrayOf(countDown.toString())
        // 设置字符串中指定位置颜色
        val startColor =
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 166))
        val builder = SpannableString(string)
        // A parsed value of 0 skips colouring, and the text is then shown without spans.
        if (startColor != 0) {
            for (markStringChild in markString) {
                markStringChild?.let {
                    // The span covers the first occurrence of the countdown digits in the full
                    // string, and it is skipped if they are not found.
                    val subStart = string.indexOf(it)
                    if (subStart < 0) {
                        return@let
                    }
                    SpanHelper.setColorSpan(
                        startColor,
                        builder,
                        subStart,
                        subStart + it.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
        countDownText.text = builder
    }
}
