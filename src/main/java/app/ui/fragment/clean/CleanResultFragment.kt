package app.ui.fragment.clean

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.fragment.BaseBindingFragment
import app.databinding.ReportMode
import app.feed.callback.FinishObserver
import ad.status.handler.BatteryMonitor
import ads.interstitial.ui.AdShowController
import com.tz.gg.zz.utils.FingerHelper

/**
 * 清理提示界面
 */
class CleanResultFragment : BaseBindingFragment<ReportMode>() {

    var callback: FinishObserver<Fragment, Boolean, Int>? = null

    private val data by lazy { ViewModelProvider(requireActivity()).get(AdShowController::class.java) }
    private var resultAdView: View? = null
    private val fingerHelper by lazy {
        FingerHelper(
            lottie = o0OOo0oo.oO00OOoo.oOOooOoO.oooOOOO0.oooOOOO0.oooOOOO0.oooOOOO0(byteArrayOf(), 68),
            target = o00OOooo.o0oOOOoo.oo0O000O_2.oooOOo0(byteArrayOf(), 125),
            bubble = true,
            context = this
        )
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ReportMode = ReportMode.inflate(
        inflater, parent, false
    )

    override fun onDestroyView() {
        super.onDestroyView()
        fingerHelper.removeFromParent(resultAdView)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        val toastView: TextView = binding.titleView
        val cleanType: Int = data.getSlotConfig().cleanInfo.type
        val cleanText: CharSequence = data.getSlotConfig().cleanInfo.text
        if (cleanType == 17) {
            val isCharge: Int = BatteryMonitor.state.isCharge
            val string = "${cleanText}${isCharge}%"
            val spannable = SpannableString(string)
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor(o00OOooo.o0oOOOoo.oo0O000O_2.oooOOo0(byteArrayOf(), 114))),
                cleanText.length,
                string.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            toastView.text = spannable
        } else if (cleanType == 23) {
            val prefix = o00OOooo.o0oOOOoo.oo0O000O_2.oooOOo0(byteArrayOf(), 174)
            val builder = StringBuilder().append(cleanText)
            val suffixed = o0OOo0oo.oO00OOoo.oo0ooO.oooOOOO0.oooOOOO0.o00O0oo0(byteArrayOf(), 107, builder)
            val spannable = SpannableString(o0OOo0oo.oO00OOoo.oo0ooO.oooOOOO0.oooOOOO0.o0OOoooO(prefix, suffixed))
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor(o0OOo0oo.oO00OOoo.oOOooOoO.oooOOOO0.oooOOOO0.oooOOOO0.oooOOOO0(byteArrayOf(), 217))),
                1,
                3,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor(o0OOo0oo.oO00OOoo.oOOooOoO.oooOOOO0.oooOOOO0.oooOOOO0.oooOOOO0(byteArrayOf(), 21))),
                prefix.length,
                cleanText.length + prefix.length + 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            toastView.text = spannable
        } else {
            toastView.text = cleanText
        }
        binding.iconView.setImageResource(data.getSlotConfig().iconRes)
        binding.descView.text = data.getSlotConfig().cleanInfo.desc
        binding.actionButton.text = data.getSlotConfig().cleanInfo.buttonText
        val secondaryButtonText = data.getSlotConfig().cleanInfo.secondaryText
        if (TextUtils.isEmpty(secondaryButtonText)) {
            binding.secondaryButton.visibility = View.GONE
        } else {
            binding.secondaryButton.visibility = View.VISIBLE
            binding.secondaryButton.text = secondaryButtonText
        }
        binding.actionButton.doOnLayout {
            if (isVisible) resultAdView =
                fingerHelper.showFinger(binding.rootLayout, binding.actionButton, size = 130f)
        }
        binding.actionButton.setOnClickListener { data.refreshAdProvider() }
        binding.secondaryButton.setOnClickListener { data.skipStep() }
    }

    companion object {
        init {
            // Runs once when the class loads; the result is discarded.
            o0OOo0oo.oO00OOoo.oOOooOoO.oooOOOO0.oooOOOO0.oooOOOO0.oooOOOO0(byteArrayOf(), 244)
        }

        fun newInstance(callback: FinishObserver<Fragment, Boolean, Int>): CleanResultFragment {
            val fragment = CleanResultFragment()
            fragment.callback = callback
            return fragment
        }
    }
}
