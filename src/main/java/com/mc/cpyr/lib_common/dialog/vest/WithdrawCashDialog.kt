/*
 * Shows a withdrawal prompt dialog that is opened by its router path and filled in from its
 * fragment arguments. In onActivityCreated it reads money and maxMoney, builds a title whose
 * whole-number maxMoney is enlarged and coloured, and builds a tip ending with the app's label. It
 * then picks the button text by comparing the two amounts, attaches the button and close
 * listeners, and feeds the progress view. All of this runs after createBinding has inflated the
 * layout, since each step writes into the binding.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import app.clean.countdown.BaseBindingDialogFragment
import app.dialog.vest.base.databinding.DialogWithdrawBinding
import app.dialog.vest.listener.WithdrawCashCloseListener
import app.dialog.vest.listener.WithdrawCashCopyListener
import app.dialog.vest.base.zoom.animate
import app.environment.EventDispatcher
import app.environment.core.base.app.holder.AppComponentHolder
import app.environment.core.base.app.holder.ScreenUtils
import app.text.builder.core.BuilderFinisher
import app.text.decode.core.impl.StringDecoder
import cn.zandroidxyk.ulgctsclean.R
import support.cipher.TextCipher
import util.display.metrics.density.CoroutineUtils

@Route(path = "/cornucopia/fmt/withdraw")
class WithdrawCashDialog : BaseBindingDialogFragment<DialogWithdrawBinding>() {

    /**
     * Both amounts stay 0 when there are no arguments, and Bundle.getFloat also yields 0 for a
     * missing key.
     */
    @JvmField
    var money = 0f
    @JvmField
    var maxMoney = 0f

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogWithdrawBinding {
        return DialogWithdrawBinding.inflate(inflater, container, false)
    }

    override fun getBackground(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    /**
     * Window height is the screen height minus the pixel value returned for 74 dp.
     */
    override fun getWindowHeight(): Int {
        return ScreenUtils.screenHeight() - CoroutineUtils.dpToPx(AppComponentHolder.baseAppComponent.application(), 74)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventDispatcher.dispatch(TextCipher.decode(byteArrayOf(), 194))
        val bundle = arguments
        if (bundle != null) {
            money = bundle.getFloat(TextCipher.decode(byteArrayOf(), 50))
            maxMoney = bundle.getFloat(TextCipher.decode(byteArrayOf(), 154))
        }

        // toInt truncates, so 99.9f becomes "99". The same string is inserted into the title and
        // searched for below, so the span covers exactly the inserted digits.
        val v: String = maxMoney.toInt().toString()
        val builder = StringBuilder()
        BuilderFinisher.appendDecoded(byteArrayOf(), 76, builder, v)
        val title = BuilderFinisher.finishDecoded(byteArrayOf(), 2, builder)

        // parseColor throws on an unparsable string. A result of 0, which is fully transparent,
        // leaves the title unstyled.
        val color = Color.parseColor(TextCipher.decode(byteArrayOf(), 205))
        val ssb = SpannableString(title)
        //金额数字放大并着色
        if (color != 0) {
            // indexOf takes the first match, so identical digits earlier in the title would
            // receive the span instead. A result of -1 skips styling.
            val start = title.indexOf(v)
            if (start >= 0) {
                // The true flag makes 63 a dip size rather than pixels.
                ssb.setSpan(AbsoluteSizeSpan(63, true), start, start + v.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                BuilderFinisher.setColorSpan(color, ssb, start, start + v.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                start + v.length
            }
        }

        (binding as DialogWithdrawBinding).tvTitle.text = ssb

        val builder1 = StringBuilder().append(StringDecoder.decode(byteArrayOf(), 156))
        //应用名称
        val s = try {
            val pm = AppComponentHolder.baseAppComponent.application().packageManager
            val name = AppComponentHolder.baseAppComponent.application().packageName
            val packageInfo = pm.getPackageInfo(name, 0)
            val labelRes = packageInfo.applicationInfo!!.labelRes
            AppComponentHolder.baseAppComponent.application().resources.getString(labelRes)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

        (binding as DialogWithdrawBinding).tvTip.text =
            BuilderFinisher.finishDecoded(byteArrayOf(), 122, builder1.append(s))

        // Reaching the maximum exactly counts, so money 10 with maxMoney 10 takes the first
        // branch.
        if (money >= maxMoney) {
            (binding as DialogWithdrawBinding).btnWithdraw.text = TextCipher.decode(byteArrayOf(), 25)
        } else {
            (binding as DialogWithdrawBinding).btnWithdraw.text = StringDecoder.decode(byteArrayOf(), 8)
        }

        (binding as DialogWithdrawBinding).btnWithdraw.animate(this)

        (binding as DialogWithdrawBinding).btnWithdraw.setOnClickListener(WithdrawCashCopyListener(this))

        //关闭
        (binding as DialogWithdrawBinding).ivClose.setOnClickListener(WithdrawCashCloseListener(this))

        //金额
        (binding as DialogWithdrawBinding).withdrawProgress.mMoney = money
        (binding as DialogWithdrawBinding).withdrawProgress.mMax = maxMoney.toInt()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        const val MIN_VALUE_DEFAULT = 0
    }
}
