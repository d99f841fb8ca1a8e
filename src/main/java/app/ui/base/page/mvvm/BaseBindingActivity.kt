/*
 * Sets a data-binding layout as the activity's content, ties it to this activity's lifecycle and
 * finishes the activity once the view model's finishEvent holds true. The view model is built
 * lazily by createViewModel, first inside initContentView.
 */
package app.ui.base.page.mvvm

import androidx.databinding.ViewDataBinding
import app.ui.base.page.BaseActivity
import o00OOooo.o0oOOOoo.oo0O000O_2
import androidx.databinding.DataBindingUtil

abstract class BaseBindingActivity<T : ViewDataBinding, VM : BaseViewModel> : BaseActivity() {

    protected val viewModel by lazy {
        createViewModel()
    }
    lateinit var binding: T

    abstract fun createViewModel(): VM

    override fun initContentView() {
        binding = DataBindingUtil.setContentView<ViewDataBinding>(this, getLayoutId()) as T
        binding.setLifecycleOwner(this)
        viewModel.finishEvent.observe(this, FinishObserver<T>(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Relies on initContentView having assigned binding; reading an unset lateinit property
        // throws.
        binding.unbind()
    }

    companion object {
        init {
            // The tag is decoded when the class loads, but the result is not kept.
            oo0O000O_2.oooOOo0(byteArrayOf(), 79)
        }
    }
}
