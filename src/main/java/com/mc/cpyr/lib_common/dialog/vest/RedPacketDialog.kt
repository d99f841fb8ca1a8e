/*
 * Shows a reward dialog, registered under a router path, with an amount, a current progress value
 * and a maximum, all read from its arguments in onActivityCreated. That method fills the amount
 * label, with the amount portion enlarged and highlighted, animates the progress label, sets the
 * maximum label, wires the action and close buttons and copies progress and maximum into the
 * progress layout. onStop cancels that layout's animator. The window is transparent and narrower
 * than the screen.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.alibaba.android.arouter.facade.annotation.Route

import app.core.di.component.base.holder.AppComponentHolder
import app.core.di.component.base.holder.AppComponentInstance
import app.text.builder.util.StringUtil
import app.text.cipher.string.decode.StringDecoder
import animation.transition.ValueAnimatorTransition
import app.ui.common.base.databinding.AdItem
import app.clean.countdown.BaseBindingDialogFragment
import app.dialog.vest.listener.RedPacketCancelListener
import app.dialog.vest.listener.RedPacketCloseListener
import app.dialog.vest.listener.RedPacketLiveDataBinder
import app.ui.common.base.effect.animate
import app.energy.regen.meter.RegenMeter
import support.strings.TextDecoder
import utils.core.ui.size.LazyDelegates

@Route(path = "/libcommon/cornucopia/fm/red_packet_award/dialog")
class RedPacketDialog : BaseBindingDialogFragment<AdItem>() {

    companion object {
        const val DEFAULT_INDEX = 0

        init {
            TextDecoder.decode(byteArrayOf(), 44)
            TextDecoder.decode(byteArrayOf(), 248)
            StringDecoder.decode(byteArrayOf(), 32)
            TextDecoder.decode(byteArrayOf(), 212)
        }
    }

    /**
     * 显示金额
     */
    @JvmField
    var amount = 0f

    /**
     * 当前进度
     */
    @JvmField
    var progress = 0f

    /**
     * 最大的进度
     */
    @JvmField
    var maxProgress = 0

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AdItem =
        AdItem.inflate(inflater, container, false)


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With no arguments the three fields keep their defaults of 0, so the zero-amount branch
        // below is taken.
        arguments?.let {
            amount = it.getFloat(StringDecoder.decode(byteArrayOf(), 227))
            progress = it.getFloat(StringDecoder.decode(byteArrayOf(), 19))
            maxProgress = it.getInt(StringDecoder.decode(byteArrayOf(), 64))
        }
        // Only an amount of exactly zero shows the fixed text; any other value, even a tiny one,
        // is formatted.
        if (amount == 0f) {
            (binding as AdItem).tvAmount.setText(TextDecoder.decode(byteArrayOf(), 127))
        } else {
            val value = RegenMeter.getInstance.formatValue(amount)
            val text = TextDecoder.decode(byteArrayOf(), 121) + value
            val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 180))
            val spannable = SpannableString(text)
            // 金额部分放大字号并加背景色
            if (color != 0) {
                // The text ends with value, so a match is always found; the check just keeps the
                // span range valid before both spans are applied.
                val start = text.indexOf(value, 0, false)
                if (start >= 0) {
                    // Both spans cover the same range, for example start 3 to 7 for a
                    // four-character value after a three-character prefix; true makes 15 a size in
                    // dp.
                    spannable.setSpan(AbsoluteSizeSpan(15, true), start, start + value.length, 33)
                    spannable.setSpan(BackgroundColorSpan(color), start, start + value.length, 33)
                }
            }
            (binding as AdItem).tvAmount.text = spannable
        }
        ValueAnimatorTransition(viewLifecycleOwner, RedPacketLiveDataBinder(this)).animate(
            (binding as AdItem).tvProgress,
            1000L,
            66.01f,
            progress
        )
        (binding as AdItem).tvMax.text = StringUtil.appendDecoded(
            byteArrayOf(),
            145,
            StringBuilder().append('\u6ee1').append(maxProgress)
        )
        (binding as AdItem).btnAction.text = StringDecoder.decode(byteArrayOf(), 221)
        (binding as AdItem).btnAction.setOnClickListener(RedPacketCancelListener(this))
        (binding as AdItem).btnClose.setOnClickListener(RedPacketCloseListener(this))
        animate((binding as AdItem).btnAction, this)
        (binding as AdItem).progressLayout.mMoney = progress
        (binding as AdItem).progressLayout.mMax = maxProgress
    }

    /**
     * The animator is cancelled here and its reference cleared, so a stopped dialog leaves no
     * running progress animation; a null animator is skipped by the safe call.
     */
    override fun onStop() {
        super.onStop()
        val progressLayout = (binding as AdItem).progressLayout
        val animator: ValueAnimator? = progressLayout.animator
        animator?.cancel()
        progressLayout.animator = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun getBackground(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }


    /**
     * Width is screen width minus dp2px of 74; if that returns 222 on a 1080-wide screen, the
     * window is 858 wide.
     */
    override fun getWindowWidth(): Int =
        AppComponentHolder.screenWidth() - LazyDelegates.dp2px(
            AppComponentInstance.baseAppComponent.context(),
            74
        )
}
