package app.finger.scan.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.drakeet.multitype.MultiTypeAdapter
import com.tz.gg.zz.utils.FingerHelper

import ads.interstitial.ui.AdShowController
import app.base.ui.BaseBindingFragment
import app.clean.scan.FragmentPrefetcher
import app.common.text.StringDecoder
import app.ui.tabs.FingerScanBinding
import app.db.dao.AppEntry
import app.feed.callback.ResultCallback
import app.ui.list.adapter.ImageItemAdapter

import o00OOooo.o0oOOOoo.oo0O000O_2

class FingerScanFragment : BaseBindingFragment<FingerScanBinding>() {

    val viewModel: AdShowController by lazy { ViewModelProvider(requireActivity()).get(
        AdShowController::class.java) }

    val adapter by lazy{ MultiTypeAdapter().apply { @Suppress("UNCHECKED_CAST")
        register(AppEntry::class.java as Class<Any>, ImageItemAdapter()) }}

    var pendingCallback: ResultCallback<Fragment, Boolean>? = null

    var fingerOverlay: View? = null

    val fingerHelper: FingerHelper by lazy {
        FingerHelper( StringDecoder.decode(byteArrayOf(), 247), oo0O000O_2.oooOOo0(byteArrayOf(), 22),
            true, this)
    }

    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FingerScanBinding {
        return FingerScanBinding.inflate(inflater, viewGroup, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fingerHelper.removeFromParent(fingerOverlay)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()

        val prefetcher = viewModel.slotConfig
        if (prefetcher !is FragmentPrefetcher) {
            pendingCallback?.onResult(this, false)
            pendingCallback = null
        } else {

            binding.titleText.text = viewModel.slotConfig.component.name
            binding.descText.text = viewModel.slotConfig.component.summary
            binding.actionButton.text = viewModel.slotConfig.component.description

            binding.actionButton.run{
                if (isLaidOut && !isLayoutRequested){
                    if (this@FingerScanFragment.isVisible){
                        fingerOverlay = FingerHelper.showFinger(fingerHelper,
                            binding.contentLayout, binding.actionButton,
                            marginTop = 130
                        )
                    }
                }else{
                    addOnLayoutChangeListener(FingerLayoutListener(this@FingerScanFragment))
                }
            }

            prefetcher.getItems()?.also { it ->
                if (binding.appList.adapter == null) {
                    binding.appList.adapter = adapter
                }
                adapter.items = if (it.size >= 4) it.subList(0, 4) else it
                adapter.notifyDataSetChanged()
            }
        }

        binding.appList.layoutManager = GridLayoutManager(requireContext(), 4)

        binding.actionButton.setOnClickListener(FingerClickListener(this))
    }

    companion object{
        private val TAG = StringDecoder.decode(byteArrayOf(), 16)
    }
}
