/*
 * Hosts a prompt screen driven by the slot config of an activity-scoped AdShowController. When the
 * screen first becomes visible, a config that is not a FingerConfig ends the screen at once with a
 * false result. Otherwise the screen fills in its title, subtitle, button text and icon, then
 * shows the finger hint, either immediately or through FingerLayoutListener after layout. A tap on
 * the entry button reports true through FingerClickListener. The hint view kept in rootView is
 * detached in onDestroyView.
 */
package app.ui.fingerprint

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.ui.fragment.binding.common.BaseBindingFragment
import app.module.core.feature.res.databinding.FingerprintBinding
import app.module.core.feature.ui.config.notice.FingerConfig
import ads.interstitial.ui.AdShowController
import app.security.text.codec.strings.EncodedStrings
import app.feed.callback.ResultCallback
import com.tz.gg.zz.utils.FingerHelper

class FingerprintFragment : BaseBindingFragment<FingerprintBinding>() {

    companion object {
        val REPORT_KEY: String = EncodedStrings.decode(byteArrayOf(), 79)
    }

    val viewModel by lazy {
        // Scoped to the activity, so this fragment shares one controller with the activity.
        ViewModelProvider(requireActivity()).get(AdShowController::class.java)
    }

    val fingerHelper by lazy {
        FingerHelper(
            EncodedStrings.decode(byteArrayOf(), 85),
            EncodedStrings.decode(byteArrayOf(), 80),
            true,
            this
        )
    }

    var rootView: View? = null

    /**
     * Each path that delivers a result nulls this afterwards, so at most one result reaches the
     * receiver.
     */
    var callback: ResultCallback<Fragment, Boolean>? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FingerprintBinding {
        return FingerprintBinding.inflate(inflater, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fingerHelper.removeFromParent(rootView)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        val config = viewModel.slotConfig

        if (config !is FingerConfig) {
            callback?.onResult(this, false)
            callback = null
        } else {
            binding.tvTitle.text = viewModel.slotConfig.getComponent().title

            binding.tvSubTitle.text = viewModel.slotConfig.getComponent().summary

            binding.btnEntry.text = viewModel.slotConfig.getComponent().description

            // If get() yields null, the icon and application name keep their layout defaults.
            config.currentNotice.get()?.run {
                binding.ivIcon.setImageDrawable(icon)
                binding.tvApplicationName.text = category
            }

            // A laid-out button with no pending layout already has its final bounds, so the hint
            // can be placed now. Otherwise its position is not final yet, and the listener waits
            // for the next layout.
            if (binding.btnEntry.let { it.isLaidOut && !it.isLayoutRequested }) {
                if (isVisible) {
                    rootView = FingerHelper.showFinger(
                        fingerHelper, binding.rlRoot,
                        binding.btnEntry,
                        width = 130f
                    )
                }
            } else {
                binding.btnEntry.addOnLayoutChangeListener(
                    FingerLayoutListener(this)
                )
            }
        }
        // Also set on the false branch; a tap there finds callback null and reports nothing.
        binding.btnEntry.setOnClickListener(FingerClickListener(this))
    }
}
