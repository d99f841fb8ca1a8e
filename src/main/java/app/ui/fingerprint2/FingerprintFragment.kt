/*
 * Shows a promotional screen filled from the activity-scoped AdShowController's slot config: icon,
 * title, description and button label. Once the action button is laid out, a finger overlay
 * pointing at it is added to the content layout and removed again in onDestroyView. Tapping the
 * button records a trace event and opens the configured source with ACTION_VIEW. After the
 * configured close delay, the configured result goes once to the callback passed to newInstance.
 */
package app.ui.fingerprint2

import ads.interstitial.ui.AdShowController
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.BaseBindingFragment
import app.feed.callback.ResultCallback
import app.ui.tabs.FingerprintBinding
import com.tz.gg.zz.utils.FingerHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lib.strings.StringDecoder

class FingerprintFragment : BaseBindingFragment<FingerprintBinding>() {

    companion object {
        /**
         * The callback is kept only on this instance, so a fragment rebuilt through the
         * no-argument constructor starts with a null resultCallback and reports nothing.
         */
        fun newInstance(callback: ResultCallback<Fragment, Boolean>): FingerprintFragment {
            val fragment = FingerprintFragment()
            fragment.resultCallback = callback
            return fragment
        }
    }

    /**
     * Activity scope makes this fragment read the same slotConfig, adConfig and adShowInfo as the
     * host activity.
     */
    val viewModel: AdShowController by lazy {
        ViewModelProvider(requireActivity()).get(AdShowController::class.java)
    }

    val fingerHelper: FingerHelper by lazy {
        FingerHelper(StringDecoder.decode(byteArrayOf(), 119), StringDecoder.decode(byteArrayOf(), 173), true, this)
    }

    /**
     * Holds the overlay returned by showFinger so onDestroyView can detach it; stays null if the
     * fragment was hidden when the button was laid out.
     */
    var fingerView: View? = null

    var resultCallback: ResultCallback<Fragment, Boolean>? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FingerprintBinding {
        return FingerprintBinding.inflate(inflater, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fingerHelper.removeFromParent(fingerView)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        binding.icon.setImageResource(viewModel.slotConfig.iconResId)
        binding.title.setText(viewModel.slotConfig.component.name)
        binding.description.setText(viewModel.slotConfig.component.summary)
        binding.actionButton.setText(viewModel.slotConfig.component.description)
        // doOnLayout waits until the button has a size, so the finger overlay can be placed
        // against it.
        binding.actionButton.doOnLayout {
            if (isVisible) {
                fingerView = FingerHelper.showFinger(
                    fingerHelper, binding.contentLayout,
                    binding.actionButton,
                    width = 130f
                )
            }
        }

        binding.actionButton.setOnClickListener {
            AdTrace.trace(AdTrace.EventType.finger_click) {
                // The ad type name and provider name are joined with no separator; both fields
                // stay null when adShowInfo is null.
                this.sdkName = viewModel.adShowInfo?.let { it.adType.name + it.provider.providerName }
                this.adId = viewModel.adShowInfo?.let { it.provider.adCode }
            }
            AdAttribution.ignoreNextInstall()
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(viewModel.slotConfig.component.source.toString())))
        }

        // Reports the configured result once the configured delay has passed.
        viewScope.launch {
            // closeDelay counts seconds, so a value of 3 waits 3000 ms.
            delay(viewModel.adConfig.closeDelay * 1000L)
            val ret = viewModel.slotConfig.component.result
            resultCallback?.onResult(this@FingerprintFragment, ret)
            // Clearing the reference reports the result at most once and releases the callback.
            resultCallback = null
        }
    }
}
