/*
 * Inflates a data binding from getLayoutId in onCreateView, ties it to the view lifecycle and
 * offers a lazily created view model. LoadingFragment runs subclass setup only on resume, so the
 * binding is already set by then.
 */
package app.ui.base.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.base.ApiViewModel
import app.ui.base.LoadingFragment
import support.binding.AppGlobals

abstract class BaseBindingFragment<T : ViewDataBinding, VM : ApiViewModel> :
    LoadingFragment() {

    lateinit var binding: T
    val viewModel: VM by lazy(::createViewModel)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AppGlobals.inflate(inflater, getLayoutId(), container, false)
        // The view lifecycle owner, rather than the fragment itself, stops bound data from
        // updating a destroyed view.
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Skips the cleanup if onCreateView never assigned the binding.
        if (::binding.isInitialized) {
            binding.unbind()
            binding.setLifecycleOwner(null)
        }
    }

    /**
     * viewModel实例化
     */
    protected abstract fun createViewModel(): VM

    /**
     * 获取当前的布局
     */
    protected abstract fun getLayoutId(): Int
}
