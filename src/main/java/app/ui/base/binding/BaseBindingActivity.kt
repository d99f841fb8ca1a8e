/*
 * Sets an activity's content from the data binding of getLayoutId and gives it a lazily created
 * view model. BaseActivity calls initBinding first in onCreate, so the binding is ready before
 * initData, initView and initObserver run. On destroy, the binding is unbound and its lifecycle
 * owner is cleared.
 */
package app.ui.base.binding

import androidx.databinding.ViewDataBinding
import app.ui.base.ApiViewModel
import app.ui.base.BaseActivity
import support.binding.AppGlobals

abstract class BaseBindingActivity<T : ViewDataBinding, VM : ApiViewModel> : BaseActivity() {
    lateinit var binding: T
    val viewModel: VM by lazy(this::createViewModel)

    /**
     * 初始化视图
     */
    override fun initBinding() {
        binding = AppGlobals.setContentView(this, getLayoutId())
        binding.setLifecycleOwner(this)
    }

    protected override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
        binding.setLifecycleOwner(null)
    }

    /**
     * 返回当前页面的布局文件
     */
    protected abstract fun getLayoutId(): Int

    /**
     * 返回ViewModel实例
     */
    protected abstract fun createViewModel(): VM
}
