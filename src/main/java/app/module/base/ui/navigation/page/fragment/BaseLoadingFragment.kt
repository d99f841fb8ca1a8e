package app.module.base.ui.navigation.page.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import app.module.base.ui.navigation.page.viewmodel.BaseViewModel

/**
 * A page that hosts its content fragment ([createContentFragment]) in a container whose view id
 * is [getLayoutId], with a progress indicator shown over it while the view model is loading.
 */
abstract class BaseLoadingFragment<VM : BaseViewModel> : Fragment() {

    @Suppress("UNCHECKED_CAST")
    val viewModel: VM by lazy { createViewModel() as VM }

    private var loadingView: View? = null

    /** Id of the container view the content fragment is placed in. */
    abstract fun getLayoutId(): Int

    abstract fun createViewModel(): BaseViewModel

    abstract fun createContentFragment(): Fragment

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val root = FrameLayout(inflater.context)
        root.addView(FrameLayout(inflater.context).apply { id = getLayoutId() })
        val progress = ProgressBar(inflater.context)
        root.addView(progress, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        loadingView = progress
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            loadingView?.visibility = if (loading == true) View.VISIBLE else View.GONE
        }
        initLayout()
    }

    /** Places the content fragment, once: a restored fragment manager already holds it. */
    open fun initLayout() {
        if (childFragmentManager.findFragmentById(getLayoutId()) == null) {
            childFragmentManager.beginTransaction()
                .replace(getLayoutId(), createContentFragment())
                .commitNow()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        loadingView = null
    }
}
