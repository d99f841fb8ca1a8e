/*
 * Fragment base that inflates its root from the data-binding layout given by getLayoutId and ties
 * the binding to the view lifecycle. A true finishEvent finishes the host activity, and any
 * hideLoadingEvent value calls hideLoading. mBinding is read after super.onCreateView returns, so
 * that call must already have reached onCreateRootView. The view model is built lazily by
 * getViewModel on first use.
 */
package app.ui.base.page.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.markers.Sentinel
import app.ui.base.page.BaseFragment
import app.util.text.codec.bytes.impl.StringCodec
import androidx.lifecycle.Observer
import androidx.databinding.DataBindingUtil

abstract class BaseBindingFragment<T : ViewDataBinding, VM : BaseViewModel> : BaseFragment() {

    lateinit var mBinding: T
    val mModel: VM by lazy {
        getViewModel()
    }


    override fun getLayoutRes(): Int {
        // The layout comes from getLayoutId instead and is inflated in onCreateRootView.
        return 0
    }

    abstract fun getLayoutId(): Int

    override fun onCreateRootView(inflater: LayoutInflater, group: ViewGroup?): View {
        // attachToParent is false, so the container only supplies layout params.
        mBinding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            getLayoutId(),
            group,
            false
        ) as T
        return mBinding.root
    }

    abstract fun getViewModel(): VM

    override fun onCreateView(inflater: LayoutInflater,
                              group: ViewGroup?,
                              bundle: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, group, bundle)
        // Uses the view's lifecycle, not the fragment's, so bindings stop updating once the view
        // is destroyed while the fragment lives on.
        mBinding.setLifecycleOwner(viewLifecycleOwner);
        initObserver();
        return view;
    }

    open fun initObserver() {
        mModel.finishEvent.oOOOo0o(viewLifecycleOwner, Observer<Boolean> {
            if (it) {
                activity?.finish()
            }
        })
        mModel.hideLoadingEvent.oOOOo0o(viewLifecycleOwner, Observer<Sentinel> {
            hideLoading()
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Guards against a destroy that comes before onCreateRootView assigned the binding.
        if (this::mBinding.isInitialized) {
            mBinding.unbind()
            mBinding.setLifecycleOwner(null)
        }
    }


    companion object {
        @JvmField
        val TAG = StringCodec.decode(byteArrayOf(), 190)

    }
}
