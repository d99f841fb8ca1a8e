/*
 * A transparent dialog fragment that shows a cash reward. When its activity is created, it reads
 * the current and maximum amounts from its arguments. It then builds an enlarged, coloured title
 * amount and a description with the remaining and maximum amounts highlighted. It labels and wires
 * the action and close buttons and passes both amounts to the progress view. The progress animator
 * is cancelled in onStop.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import app.environment.AppProxy
import app.navigation.deeplink.EventTracker
import app.framework.common.base.core.di.AppComponentHolder
import app.framework.common.base.core.di.baseAppComponent
import app.support.text.codec.impl.StringDecoder
import app.ui.lib.common.anim.animate
import app.ui.lib.common.databinding.MoneyTaskBinding
import app.clean.countdown.BaseBindingDialogFragment
import app.dialog.vest.listener.MoneyTaskClickListener
import app.dialog.vest.listener.MoneyTaskCloseListener
import com.alibaba.android.arouter.facade.annotation.Route
import java.util.Locale
import o00OOooo.o0oOOOoo.oo0O000O_2
import tools.common.android.dimen.CoroutineUtils

@Route(path = "/libcommon/cornucopia/fm/video/dialog")
class MoneyTaskDialog(): BaseBindingDialogFragment<MoneyTaskBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0

        init {
            oo0O000O_2.oooOOo0(byteArrayOf(), 126)
            oo0O000O_2.oooOOo0(byteArrayOf(), 41)
            oo0O000O_2.oooOOo0(byteArrayOf(), 44)
        }
    }

    var money = DEFAULT_INDEX.toFloat()
    var maxMoney = DEFAULT_INDEX.toFloat()

    override fun getBackground(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = MoneyTaskBinding.inflate(inflater, container, false)

    // Screen width minus a fixed margin of 74
    override fun getWindowWidth(): Int {
        // dp2px converts the 74 dp margin to pixels, so the dialog keeps the same physical margin
        // at any screen density.
        return AppComponentHolder.getScreenWidth() -
                CoroutineUtils.dp2px(baseAppComponent.context(), 74)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without arguments both amounts stay 0. A missing key also yields 0f from
        // Bundle.getFloat.
        arguments?.let {
            money = it.getFloat(oo0O000O_2.oooOOo0(byteArrayOf(), 30))
            maxMoney = it.getFloat(oo0O000O_2.oooOOo0(byteArrayOf(), 246))
        }
        EventTracker.track(StringDecoder.decode(byteArrayOf(), 191))

        // Enlarge and color the amount in the title
        val moneyText = String.format(Locale.getDefault(), oo0O000O_2.oooOOo0(byteArrayOf(), 27), money)
        // The title is exactly moneyText, so indexOf returns 0 and both spans cover the whole
        // title.
        val titleText = moneyText + ""
        val titleColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 68))
        val titleSpan = SpannableString(titleText)
        // A parsed value of 0, which is fully transparent, skips styling. An unparsable string
        // makes parseColor throw instead.
        if (titleColor != 0) {
            val start = titleText.indexOf(moneyText)
            if (start >= 0) {
                // The true flag makes 63 a dip size rather than raw pixels.
                titleSpan.setSpan(AbsoluteSizeSpan(63, true), start, start + moneyText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                titleSpan.setSpan(ForegroundColorSpan(titleColor), start, start + moneyText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        binding.tvTitle.text = titleSpan

        val remainText = String.format(
            Locale.getDefault(),
            oo0O000O_2.oooOOo0(byteArrayOf(), 43),
            if (maxMoney >= money) (maxMoney - money) else DEFAULT_INDEX.toFloat()
        )
        // toInt truncates the maximum, so 20.9 is shown as "20".
        val maxText = maxMoney.toInt().toString()
        val descText = StringDecoder.decode(byteArrayOf(), 248) + remainText +
                oo0O000O_2.oooOOo0(byteArrayOf(), 183) + maxText + '元'
        val descColor = Color.parseColor(oo0O000O_2.oooOOo0(byteArrayOf(), 188))
        val descSpan = SpannableString(descText)
        if (descColor != 0) {
            // indexOf colours the first occurrence only. If maxText also appears earlier in the
            // description, for example inside remainText, that earlier span is the one coloured.
            for (key in arrayOf(remainText, maxText)) {
                val start = descText.indexOf(key)
                // Stops at the first key that is not found
                if (start < 0) {
                    break
                }
                descSpan.setSpan(ForegroundColorSpan(descColor), start, start + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        binding.tvDesc.text = descSpan

        var actionText = StringDecoder.decode(byteArrayOf(), 101)
        // The prefix is added only when the app proxy reports that launching is not allowed.
        if (!AppProxy.instance.isLaunchAllowed()) {
            actionText = StringDecoder.decode(byteArrayOf(), 87) + actionText
        }
        binding.btnAction.text = actionText
        binding.btnAction.setOnClickListener(
            MoneyTaskClickListener(
                this
            )
        )
        binding.closeView.setOnClickListener(
            MoneyTaskCloseListener(
                this
            )
        )
        // The animation is bound to the view lifecycle owner rather than the fragment.
        binding.btnAction.animate(viewLifecycleOwner)

        binding.cashProgress.mMoney = money
        // The progress view receives the maximum truncated to an integer, while the current amount
        // stays a float.
        binding.cashProgress.mMax = maxMoney.toInt()

    }

    override fun onStop() {
        super.onStop()
        // onStop runs before onDestroyView, so the binding is still valid here. Cancelling and
        // clearing the animator keeps it from running while the dialog is not visible.
        val cashProgress = binding.cashProgress
        cashProgress.animator?.cancel()
        cashProgress.animator = null
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }


}
