/*
 * Hosts a child fragment supplied by FragmentProvider and offers close and link actions, both of
 * which end the host activity. Setup happens in onActivityCreated: the child is added once, the
 * close view tracks an event and finishes, an argument flag controls an optional view, and the
 * link view forwards a URI intent to a ReceiverProvider component. A visibility event is tracked
 * once through onFirstVisible.
 */
package app.ui.popup

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.common.lib.core.base.ui.AppComponentHolder2
import app.common.lib.core.base.ui.BaseBindingFragment
import app.environment.EventDispatcher
import broadcast.ReceiverProvider
import app.feature.cache.pages.view.databinding.FragmentMainBinding
import app.log.fragment.FragmentProvider
import app.text.codec.bytes.core.StringDecoder

class MainFragment : BaseBindingFragment<FragmentMainBinding>() {

    companion object {

        /**
         * Assigned in the companion init block, so it is set before any code reads it.
         */
        @JvmField
        val TAG: String

        init {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (14 xor bytes[0].toInt()).toByte()
            TAG = String(bytes, Charsets.UTF_8)
            // The decoded value is not kept; only the call itself runs here.
            StringDecoder.decode(byteArrayOf(), 142)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return FragmentMainBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The child is added only when the provider returns one and the container is still empty,
        // so a child that the FragmentManager restores after recreation is not added a second
        // time.
        FragmentProvider.instance.createFragment(
            0, StringDecoder.decode(byteArrayOf(), 126)
        )?.takeIf { childFragmentManager.findFragmentById(com.qq.e.R.id.container) == null }?.let {
            // Adds the provided fragment to the container and commits the transaction
            childFragmentManager.beginTransaction().apply {
                add(com.qq.e.R.id.container, it, StringDecoder.decode(byteArrayOf(), 141))
                // Commits even after state has been saved instead of throwing, but the add may
                // then be missing after a later restore.
                commitAllowingStateLoss()
            }
        }
        binding.closeView.setOnClickListener {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (196 xor bytes[0].toInt()).toByte()
            EventDispatcher.track(String(bytes, Charsets.UTF_8))
            requireActivity().finish()
        }
        // Missing arguments, a missing key or false all give GONE; only an explicit true shows the
        // view.
        binding.optionalView.visibility =
            if (arguments?.getBoolean(
                    StringDecoder.decode(byteArrayOf(), 9), false
                ) != true
            ) View.GONE else View.VISIBLE
        binding.linkView.setOnClickListener {
            (AppComponentHolder2.baseAppComponent.getComponent() as? ReceiverProvider)?.let {
                val bytes = byteArrayOf()
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (247 xor bytes[0].toInt()).toByte()
                EventDispatcher.track(String(bytes, Charsets.UTF_8))
                val data = Intent().apply {
                    this.data = Uri.parse(StringDecoder.decode(byteArrayOf(), 76))
                }
                it.receiver.handleIntentAsync(requireContext(), data)
                requireActivity().finish()
            }
        }
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (250 xor bytes[0].toInt()).toByte()
        EventDispatcher.track(String(bytes, Charsets.UTF_8))
    }
}
