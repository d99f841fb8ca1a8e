package app.ui.base.page

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

/**
 * [BaseActivity] whose content is a data-binding layout: the binding of [getLayoutId] is kept in
 * [mBinding], tied to this activity's lifecycle; the page gives its [viewModel].
 */
abstract class BindingPageActivity<VB : ViewDataBinding, VM : ViewModel> : BaseActivity() {

    lateinit var mBinding: VB

    abstract val viewModel: VM

    override fun initContentView() {
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())
        mBinding.setLifecycleOwner(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (this::mBinding.isInitialized) {
            mBinding.unbind()
        }
    }
}
