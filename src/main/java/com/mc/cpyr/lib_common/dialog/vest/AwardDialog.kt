/*
 * A routed reward dialog shows an amount, lets the user watch a reward ad to multiply it, and then
 * credits the multiplied sum to the balance that AmountManager keeps. onActivityCreated reads
 * baseAmount and mode from the arguments, takes the multiplier from AmountManager, and then
 * renders the screen through refreshAmount, updateActionLabel and setDescription. In mode 1 the
 * action button starts a reward ad. When that ad's callback reports the handled status, the dialog
 * moves to mode 2, re-renders, and adds the amount to the balance. In mode 2 both the action
 * button and the close view dismiss the dialog with result code -3. Analytics events are chosen by
 * mode and by the ordinal of the dispatched source.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding

import cn.zandroidxyk.ulgctsclean.R

import com.alibaba.android.arouter.facade.annotation.Route
import com.base.app.core.di.holder.baseAppComponent
import app.navigation.deeplink.EventTracker
import com.common.sdk.core.config.AppConfig
import com.cornucopia.lib.common.ad.AdHelper
import com.cornucopia.lib.common.amount.manager.AmountManager
import com.cornucopia.lib.common.base.BaseBindingDialog
import com.cornucopia.lib.common.databinding.DialogAwardBinding
import com.cornucopia.lib.common.helper.FingerGuide
import com.cornucopia.lib.common.helper.SourceDispatcher

import core.utils.ext.view.dp2px

import o0OOo0oo.oO00OOoo.oOOooOoO.oooOOOO0.oooOOOO0.oooOOOO0

import es.dmoral.toasty.Toasty as StyledToast

/**
 * ARouter registers this dialog under the path, so it can be opened by path rather than by class.
 */
@Route(path = "/libcommon/cornucopia/fm/award")
class AwardDialog : BaseBindingDialog() {

    // 状态：1 初始，2 奖励后
    @JvmField
    var mode: Int = 1

    // 基数
    @JvmField
    var baseAmount: Float = 0F


    // 倍数
    @JvmField
    var multiplier: Int = 1

    @JvmField
    val state = lazy { FingerGuide() }

    companion object {
        init {
            o00OOooo.o0oOOOoo.oo0O000O_2.oooOOo0(byteArrayOf(), 133)
            oooOOOO0.oooOOOO0(byteArrayOf(), 76)
            oooOOOO0.oooOOOO0(byteArrayOf(), 52)
        }

        /**
         * Casts the base binding to DialogAwardBinding. This works only after createBinding has
         * run, and it throws ClassCastException if another binding type was created.
         */
        fun AwardDialog.getBinding() = binding as DialogAwardBinding
    }

    /**
     * Puts a fixed prefix before the text it receives. Both callers pass the formatted current
     * balance.
     */
    fun setDescription(description: String) {
        getBinding().tvDescription.text =
            o00OOooo.o0oOOOoo.oo0O000O_2.oooOOo0(byteArrayOf(), 125) + description
    }

    /**
     * attachToRoot is false, so the inflated view is returned for the dialog base to attach, not
     * added to container here.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        return DialogAwardBinding.inflate(
            inflater, container, false
        )
    }

    /**
     * In mode 1 the shown amount is the multiplied value, and in mode 2 it is the plain base. For
     * example, with base 0.5 and multiplier 3, mode 1 shows format(1.5) and mode 2 shows
     * format(0.5).
     */
    fun refreshAmount(increment: Boolean) {
        var amount = if (1 == mode) {
            AmountManager.getInstance().format(baseAmount * multiplier)
        } else {
            AmountManager.getInstance().format(baseAmount)
        }
        // increment overrides the mode choice. After a reward, mode is already 2, but the
        // multiplied 1.5 is still shown.
        if (increment) {
            amount = AmountManager.getInstance().format(baseAmount * multiplier)
        }
        getBinding().tvBaseAmount.run {
            isVisible = 1 == mode
            text = oooOOOO0.oooOOOO0(byteArrayOf(), 75) + baseAmount
        }
        val prefix = if (1 == mode) {
            o00OOooo.o0oOOOoo.oo0O000O_2.oooOOo0(byteArrayOf(), 190)
        } else {
            o00OOooo.o0oOOOoo.oo0O000O_2.oooOOo0(byteArrayOf(), 21)
        }
        // The currency unit is appended after the formatted amount, so the amount sits between the
        // prefix and the unit.
        val content = prefix + amount + '元'
        // Color.parseColor throws IllegalArgumentException on an unparseable string. A parsed
        // value of 0 (fully transparent black) skips all styling.
        val color = Color.parseColor(o00OOooo.o0oOOOoo.oo0O000O_2.oooOOo0(byteArrayOf(), 21))
        val spannable = SpannableString(content)
        if (color != 0) {
            // 放大并着色金额部分
            val splitStart = content.indexOf(amount)
            // indexOf returns the first match. If the prefix happened to contain the same digits,
            // that earlier span would be styled instead. For content "P1.50元" with amount "1.50",
            // the span covers 1 to 5.
            if (splitStart >= 0) {
                val splitEnd = splitStart + amount.length
                // The true flag makes 39 a dip size, so the amount scales with screen density.
                spannable.setSpan(
                    AbsoluteSizeSpan(39, true),
                    splitStart,
                    splitEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable.setSpan(
                    ForegroundColorSpan(
                        color
                    ), splitStart,
                    splitEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        getBinding().tvAmount.text = spannable
    }

    /**
     * The arguments must be read first, because every render below depends on baseAmount and mode.
     * A missing amount key keeps the field's current value, 0F by default.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        arguments?.apply {
            baseAmount =
                getFloat(o00OOooo.o0oOOOoo.oo0O000O_2.oooOOo0(byteArrayOf(), 7), baseAmount)
            mode = getInt(o00OOooo.o0oOOOoo.oo0O000O_2.oooOOo0(byteArrayOf(), 235), 1)
        }

        // Mode 1 reports one event at once. Mode 2 subscribes to SourceDispatcher and reports only
        // for source ordinals 3, 4, 5 and 9.
        if (1 == mode) {
            EventTracker.onEvent(o00OOooo.o0oOOOoo.oo0O000O_2.oooOOo0(byteArrayOf(), 64))
        } else {
            SourceDispatcher.observeEvents { source ->
                // 按 Source 的枚举序号上报
                when (source.ordinal) {
                    3 -> {
                        EventTracker.onEvent(oooOOOO0.oooOOOO0(byteArrayOf(), 245))
                    }
                    4 -> {
                        EventTracker.onEvent(oooOOOO0.oooOOOO0(byteArrayOf(), 62))
                    }
                    5 -> {
                        EventTracker.onEvent(oooOOOO0.oooOOOO0(byteArrayOf(), 156))
                    }
                    9 -> {
                        val bytes = byteArrayOf()
                        var i = 24
                        while (i >= 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                            i--
                        }
                        bytes[0] = (18.toByte().toInt() xor bytes[0].toInt()).toByte()
                        EventTracker.onEvent(String(bytes, Charsets.UTF_8))
                    }
                    else -> {}
                }
            }
        }

        // This must run before refreshAmount at the end of this method. Otherwise the amount would
        // be multiplied by the field default of 1.
        multiplier = AmountManager.getInstance().getMultiple()


        // Widths are 0 until layout, so the guide waits for the first layout pass. The listener
        // removes itself, so the guide is positioned and shown only once.
        getBinding().clContent.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                v.removeOnLayoutChangeListener(this)
                val ivWidth = getBinding().ivAction.width
                // The guide is centred on the action image, minus 40dp. For example, a 300px width
                // with 40dp at density 3 (120px) gives x = 30, and y is 10dp.
                val x = (ivWidth / 2) - dp2px(requireActivity(), 40)
                val y = dp2px(requireActivity(), 10)

                state.value.show(

                    getBinding().clContent,

                    getBinding().ivAction,
                    x, y
                )

            }
        })
        // Closing records an event chosen by mode, or in mode 2 by the source's ordinal. It then
        // returns -3. dismissAllowingStateLoss avoids the IllegalStateException a plain dismiss
        // throws after state has been saved.
        getBinding().closeView.setOnClickListener {
            SourceDispatcher.observeEvents { source ->
                if (1 == mode) {
                    EventTracker.onEvent(oooOOOO0.oooOOOO0(byteArrayOf(), 244))
                } else {
                    when (source.ordinal) {
                        3 -> {
                            EventTracker.onEvent(oooOOOO0.oooOOOO0(byteArrayOf(), 206))
                        }
                        4 -> {
                            EventTracker.onEvent(oooOOOO0.oooOOOO0(byteArrayOf(), 30))
                        }
                        5 -> {
                            EventTracker.onEvent(oooOOOO0.oooOOOO0(byteArrayOf(), 10))
                        }
                        9 -> {
                            val bytes = byteArrayOf()
                            var i = 25
                            while (i >= 1) {
                                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                                i--
                            }
                            bytes[0] = (219.toByte().toInt() xor bytes[0].toInt()).toByte()
                            EventTracker.onEvent(String(bytes, Charsets.UTF_8))
                        }
                        else -> {}
                    }
                }

            }
            setResultCode(-3)
            dismissAllowingStateLoss()
        }

        // The label shows its post-reward form only when the dialog was opened directly in mode 2.
        val canMultiplier = mode == 2

        AmountManager.getInstance()
            .format(baseAmount * 2)

        updateActionLabel(canMultiplier)
        refreshAmount(false)


        // refresh runs before getBalance, so the description shows the updated balance.
        AmountManager.getInstance().run {
            refresh()
            format(getBalance())
        }.let(::setDescription)

        getBinding().ivAction.setOnClickListener {
            // Once the reward has been granted, or when the dialog was opened in mode 2, the
            // button only closes with the same -3 result as the close view.
            if (2 == mode) {
                SourceDispatcher.observeEvents { source ->
                    when (source.ordinal) {
                        3 -> {
                            EventTracker.onEvent(o00OOooo.o0oOOOoo.oo0O000O_2.oooOOo0(byteArrayOf(), 228))
                        }
                        4 -> {
                            EventTracker.onEvent(oooOOOO0.oooOOOO0(byteArrayOf(), 188))
                        }
                        5 -> {
                            EventTracker.onEvent(o00OOooo.o0oOOOoo.oo0O000O_2.oooOOo0(byteArrayOf(), 80))
                        }
                        9 -> {
                            val bytes = byteArrayOf()
                            var i = 35
                            while (i >= 1) {
                                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                                i--
                            }
                            bytes[0] = (250.toByte().toInt() xor bytes[0].toInt()).toByte()
                            EventTracker.onEvent(String(bytes, Charsets.UTF_8))
                        }
                        else -> {}
                    }
                }
                setResultCode(-3)
                dismissAllowingStateLoss()
                return@setOnClickListener
            }

            // Mode 1 logs the click and then shows a reward ad hosted in childFragmentManager, so
            // the ad belongs to this dialog.
            EventTracker.onEvent(oooOOOO0.oooOOOO0(byteArrayOf(), 168))
            AdHelper.showRewardAd(
                oooOOOO0.oooOOOO0(
                    byteArrayOf(), 121
                ),
                childFragmentManager
            ) { status ->
                // 按 AdStatus 的枚举序号处理
                when (status.ordinal) {
                    // multiAmount is computed from the multiplier read at start-up and credited
                    // once in this branch. Since mode is now 2, later clicks take the close branch
                    // instead of showing another ad.
                    5 -> {
                        // 切换标签状态
                        // 更新金额
                        this.mode = 2
                        updateActionLabel(true)
                        val multiAmount = this.baseAmount * this.multiplier
                        refreshAmount(true)
                        AmountManager.getInstance()
                            .addAmount(multiAmount)
                        AmountManager.getInstance().run {
                            refresh()
                            format(getBalance())
                        }.let(::setDescription)
                    }
                    // The toast uses the application context, so it does not depend on this dialog
                    // still being attached. In Toasty.custom, 0 is the short toast duration, and
                    // the two true flags show and tint the icon.
                    7 -> {
                        val message = getString(R.string.award_toast_msg)
                        val application = baseAppComponent.application()
                        StyledToast.custom(
                            application,
                            message,
                            AppCompatResources.getDrawable(application, R.drawable.tan),
                            ContextCompat.getColor(application, R.color.award_toast_tint),
                            ContextCompat.getColor(application, R.color.award_toast_text),
                            0,
                            true,
                            true
                        ).show()
                    }
                    else -> {}
                }
            }

        }

        // A native ad is loaded into flAdContainer, and the empty callback ignores its result.
        AdHelper.showNativeAd(
            o00OOooo.o0oOOOoo.oo0O000O_2.oooOOo0(byteArrayOf(), 229),
            getBinding().flAdContainer,
            this,
            callback = { }
        )

    }


    /**
     * The close view's timer is cancelled while the binding is still reachable, before super tears
     * down the view. It is then nulled so the view does not keep holding it.
     */
    override fun onDestroyView() {
        getBinding().closeView.run {
            timer?.cancel()
            timer = null
        }
        super.onDestroyView()
    }

    /**
     * true sets the post-reward text and clears every compound drawable, because null bounds
     * remove the icon. false picks the initial label, and outside audit mode that label is passed
     * through a further builder call before display.
     */
    fun updateActionLabel(canMultiplier: Boolean) {
        if (canMultiplier) {
            getBinding().tvActionLabel.run {
                text = oooOOOO0.oooOOOO0(byteArrayOf(), 58)
                // 移除图标
                setCompoundDrawables(null, null, null, null)
            }
        } else {
            var label = o00OOooo.o0oOOOoo.oo0O000O_2.oooOOo0(byteArrayOf(), 119)
            if (!AppConfig.isAuditMode()) {
                label = o0OOo0oo.oO00OOoo.oo0ooO.oooOOOO0.oooOOOO0.ooOO00O(
                    byteArrayOf(), 87, StringBuilder(), label
                )
            }
            getBinding().tvActionLabel.text = label
        }
    }

}
