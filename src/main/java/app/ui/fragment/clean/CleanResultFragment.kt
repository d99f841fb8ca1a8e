/*
 * Builds a result screen from the slot configuration held in an activity-scoped AdShowController.
 * On first visibility it fills the title, icon, description and two buttons from data.slotConfig,
 * and colours parts of the title for two component index values. Once the action button is laid
 * out, a finger hint from FingerHelper is placed over it, and the returned view is kept in
 * resultAdView so onDestroyView can detach it. Both button listeners receive this fragment, and
 * newInstance is the shown way to set callback.
 */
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

    /**
     * Scoped to the activity, so fragments in the same activity share one AdShowController and see
     * the same slotConfig.
     */
    val data by lazy { ViewModelProvider(requireActivity()).get(AdShowController::class.java) }
    /**
     * Set by showFinger, and stays null if the fragment was no longer visible when layout
     * finished.
     */
    var resultAdView: View? = null
    /**
     * Created on first use, either in the layout callback or in onDestroyView; the fragment itself
     * is passed as the last argument.
     */
    val fingerHelper by lazy {
        FingerHelper(
            o0OOo0oo.oO00OOoo.oOOooOoO.oooOOOO0.oooOOOO0.oooOOOO0.oooOOOO0(byteArrayOf(), 68),
            o00OOooo.o0oOOOoo.oo0O000O_2.oooOOo0(byteArrayOf(), 125),
            true,
            this
        )
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ReportMode = ReportMode.inflate(
        inflater, parent, false
    )

    override fun onDestroyView() {
        super.onDestroyView()
        // resultAdView may still be null here if showFinger never ran.
        fingerHelper.removeFromParent(resultAdView)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        val toastView: TextView = binding.titleView
        val cleanType: Int = data.slotConfig.component.index
        val cleanText: CharSequence = data.slotConfig.component.footer
        // Index 17 appends the battery level and a percent sign to the footer and colours only
        // that suffix. For example, footer "Battery " (length 8) with level 80 gives "Battery
        // 80%", coloured from 8 to 11.
        if (cleanType == 17) {
            val isCharge: Int = BatteryMonitor.state.level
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
            // Any other index shows the footer unstyled.
            toastView.text = cleanText
        }
        binding.iconView.setImageResource(data.slotConfig.iconResId)
        binding.descView.text = data.slotConfig.component.summary
        binding.actionButton.text = data.slotConfig.component.description
        val secondaryButtonText = data.slotConfig.component.body
        // A null or empty body hides the secondary button entirely.
        if (TextUtils.isEmpty(secondaryButtonText)) {
            binding.secondaryButton.visibility = View.GONE
        } else {
            binding.secondaryButton.visibility = View.VISIBLE
            binding.secondaryButton.text = secondaryButtonText
        }
        // Waits for layout so the button has its final size and position before the hint is placed
        // over it.
        binding.actionButton.doOnLayout {
            if (isVisible) resultAdView =
                FingerHelper.showFinger(fingerHelper, binding.rootLayout, binding.actionButton, width = 130f)
        }
        binding.actionButton.setOnClickListener(FirstStepClickListener(this))
        binding.secondaryButton.setOnClickListener(SecondStepClickListener(this))
    }

    companion object {
        init {
            // Runs once when the class loads; the result is discarded.
            o0OOo0oo.oO00OOoo.oOOooOoO.oooOOOO0.oooOOOO0.oooOOOO0.oooOOOO0(byteArrayOf(), 244)
        }

        /**
         * callback is a plain property, so a fragment the system recreates from saved state comes
         * back with callback null.
         */
        fun newInstance(callback: FinishObserver<Fragment, Boolean, Int>): CleanResultFragment {
            val fragment = CleanResultFragment()
            fragment.callback = callback
            return fragment
        }
    }
}
