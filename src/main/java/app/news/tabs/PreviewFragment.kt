/*
 * Fragment shown as one tab page, built through newInstance with a page index and title stored in
 * its arguments. The base fragment's hooks read those arguments back, observe the shared Registry
 * listeners, make the scan view visible and obtain an activity-scoped view model. A child fragment
 * held in fragmentToRemove is taken out of the child fragment manager when the view is destroyed.
 */
package app.news.tabs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import cn.zandroidxyk.ulgctsclean.R
import app.log.fragment.Registry
import app.ui.base.ApiViewModel
import com.app.common.base.binding.BaseBindingFragment
import app.storage.FragmentNavigator
import app.storage.removeFragment
import com.app.feature.preview.databinding.PageBinding
import com.toolkit.text.codec.impl.StringDecoder
import o00OOooo.o0oOOOoo.oo0O000O_2

class PreviewFragment :
    BaseBindingFragment() {

    @JvmField var position: Int = 0
    @JvmField var title: String = ""
    /**
     * Set from outside; removeFragment clears it after use.
     */
    @JvmField var fragmentToRemove: Fragment? = null

    companion object {

        // 类加载时解码字符串，结果不保留
        init {
            // Runs once when the class loads; the decoded values are discarded.
            StringDecoder.decode(byteArrayOf(), 205)
            StringDecoder.decode(byteArrayOf(), 187)
            StringDecoder.decode(byteArrayOf(), 20)
        }

        fun newInstance(index: Int, title: String): PreviewFragment =
            PreviewFragment().apply {
                arguments = Bundle().apply {
                    // Bundle keys come from decoding; initData reads them back with its own decode
                    // calls.
                    putInt(oo0O000O_2.oooOOo0(byteArrayOf(), 49), index)
                    putString(StringDecoder.decode(byteArrayOf(), 172), title)
                }
            }
    }

    override fun initData() {
        // Missing arguments give position 0 and an empty title.
        position = arguments?.getInt(StringDecoder.decode(byteArrayOf(), 110), 0) ?: 0
        title = arguments?.getString(oo0O000O_2.oooOOo0(byteArrayOf(), 211), "") ?: ""
    }

    override fun initObserver() {
        // Tied to the view lifecycle, so the observer stops when the view is destroyed and is
        // added again with the next view.
        Registry.getInstance().listeners.observe(
            viewLifecycleOwner,
            FragmentSwitchObserver(this)
        )
    }

    override fun initView() {
        val binding = binding as PageBinding
        binding.scanView.visibility =
            View.VISIBLE
    }

    /**
     * 根据实际需求返回ViewModel
     */
    override fun createViewModel(): ApiViewModel {
        // Scoped to the activity, so every fragment of that activity asking for PreviewViewModel
        // gets the same instance.
        return ViewModelProvider(requireActivity()).get(PreviewViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resolves to the member below, not the imported extension, because Kotlin prefers
        // members.
        removeFragment()
    }

    fun removeFragment() {
        fragmentToRemove?.let { localFragment ->
            FragmentNavigator.removeFragment(
                childFragmentManager,
                localFragment
            )
        }.also { fragmentToRemove = null }
    }

    override fun getLayoutId(): Int = R.layout.l64
}
