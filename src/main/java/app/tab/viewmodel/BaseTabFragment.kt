/*
 * Base for tab pages that inflates a shared tab layout and, the first time the tab becomes
 * visible, shows a status layout while it obtains the fragment to embed. For one tab id the
 * fragment comes straight from the fragment provider; for every other id it is loaded through the
 * activity-scoped TabContainerViewModel inside a coroutine. Either way the result goes to a
 * TabDataConsumer, which swaps the status layout for the fragment or shows a message. Subclasses
 * supply the tab id and may turn on the progress view.
 */
package app.tab.viewmodel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.base.fragment.BaseBindingFragment
import app.crash.handler.ReportLogger
import app.databinding.TabBinding
import app.feed.callback.Result2
import app.log.fragment.FragmentProvider
import app.text.StringDecoder
import app.text.TextDecoder
import kotlinx.coroutines.launch

abstract class BaseTabFragment : BaseBindingFragment<ViewDataBinding>() {

    /**
     * Scoped to the activity, so tabs in the same activity share one instance; lazy means it is
     * first built inside onFirstVisible.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity())[TabContainerViewModel::class.java]
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        val tabBinding = TabBinding.inflate(inflater, container, false)
        // Progress view visibility is decided once, at inflation; with the default false it stays
        // hidden.
        if (shouldShowProgress()){
            tabBinding.progressView.visibility = View.VISIBLE
        }else{
            tabBinding.progressView.visibility = View.GONE
        }
        return tabBinding
    }

    abstract fun getTabId() : String

    override fun onFirstVisible() {
        super.onFirstVisible()

        ReportLogger.logInfo(StringDecoder.decode(byteArrayOf(), 9), TextDecoder.decode(byteArrayOf(), 110) + getTabId())

        // Status layout stays visible until the consumer gets a result with a payload.
        showProgressView()

        val tabViewModel = viewModel
        val activity = requireActivity()
        val tabId = getTabId()
        val consumer = TabDataConsumer(this)

        // One tab id is served locally by the fragment provider; the others are loaded through the view model.
        if (tabId == TextDecoder.decode(byteArrayOf(), 201)) {
            val fragment = FragmentProvider.getInstance().getFragment(0, StringDecoder.decode(byteArrayOf(), 128))
            // Only the payload matters downstream: a found fragment gives code 0 with payload,
            // otherwise code 1 without one.
            val result = if (fragment != null) {
                Result2(0, TextDecoder.decode(byteArrayOf(), 237), fragment)
            } else {
                Result2<Fragment>(1, TextDecoder.decode(byteArrayOf(), 206))
            }
            consumer.accept(result)
        } else {
            // Runs in the activity's lifecycleScope, so it is tied to the activity rather than to
            // this fragment's view.
            activity.lifecycleScope.launch {
                val data = tabViewModel.loadDataSync(activity, tabId)
                consumer.accept(data)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun showProgressView() {
        (binding as TabBinding).statusLayout.visibility = View.VISIBLE
    }

    /**
     * Override to return true to keep the progress view visible.
     */
    open fun shouldShowProgress() = false

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
