/*
 * Shows a screen that plays a Lottie animation and fills header and source text from the slot
 * config of an activity-scoped AdShowController. It broadcasts report events with that
 * controller's params on first visibility and on view destruction. On first visibility it also
 * starts a timer that calls onDismiss once with true.
 */
package app.clean.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.android.ui.fragment.binding.BaseBindingFragment
import app.feed.callback.ResultCallback
import app.environment.EventDispatcher
import ads.interstitial.ui.AdShowController
import app.core.main.feature.view.databinding.FragmentCleanBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import o00OOooo.o0oOOOoo.oo0O000O_2

class CleanFragment : BaseBindingFragment<FragmentCleanBinding>() {

    companion object {
        private val TAG = decodeChained(byteArrayOf(), 38)
    }

    var onDismiss: ResultCallback<Fragment, Boolean>? = null

    /**
     * Lazy, since requireActivity is only valid once the fragment is attached.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(AdShowController::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): FragmentCleanBinding {
        return FragmentCleanBinding.inflate(inflater, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventDispatcher.broadcast(decodeChained(byteArrayOf(), 192), viewModel.getReportParams())
    }

    /**
     * 视图第一次可见
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        EventDispatcher.broadcast(decodeChained(byteArrayOf(), 137), viewModel.getReportParams())

        viewScope.launch {
            // closeDelay is read as seconds, so a value of 3 waits 3000 ms.
            delay(viewModel.adConfig.closeDelay * 1000L)
            onDismiss?.onResult(this@CleanFragment, true)
            // Clearing the callback makes it fire at most once per assignment.
            onDismiss = null
        }

        binding.run {
            lottieView.run {
                setImageAssetsFolder(oo0O000O_2.oooOOo0(byteArrayOf(), 12))
                setAnimation(oo0O000O_2.oooOOo0(byteArrayOf(), 44))
                playAnimation()
            }

            val record = viewModel.slotConfig.component
            headerText.text = record.header
            sourceText.text = record.source
        }
    }
}

/**
 * Undoes the chained XOR over [bytes] from the end, then applies [key] to the first byte.
 */
private fun decodeChained(bytes: ByteArray, key: Int): String {
    // Runs backward so each byte is XORed with its predecessor while that predecessor is still
    // encoded.
    for (i in bytes.size - 1 downTo 1) {
        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
    }
    // The first byte has no predecessor, so the key takes its place.
    bytes[0] = (key xor bytes[0].toInt()).toByte()
    return String(bytes, Charsets.UTF_8)
}
