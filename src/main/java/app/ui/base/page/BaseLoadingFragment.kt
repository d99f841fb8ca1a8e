/*
 * Fragment base with a lazily built loading dialog: the first visible event runs initData and then
 * initView, and show and hide only act when the dialog's showing state calls for it.
 */
package app.ui.base.page

import android.view.KeyEvent
import com.vellafen.baselib.view.loading.LoadingDialog
import app.core.framework.base.ui.page.NavigationService

/**
 * 添加支持Loading的BaseFragment
 *
 */
abstract class BaseLoadingFragment : NavigationService() {

    /**
     * Created on first use, because requireContext needs the fragment to be attached.
     */
    private val mLoadingDialog: LoadingDialog by lazy { LoadingDialog(requireContext()) }

    /**
     * 默认情况下下面两个函数无需重写，如果特殊需求，可以重写函数调整次序
     */
    override fun onFirstVisible() {
        initData()
        initView()
    }

    fun showLoading(message: String = "") {
        mLoadingDialog.setMessage(message)
        // The message is set on every call, but show only runs while the dialog is hidden.
        mLoadingDialog.takeIf { !it.isShowing }?.show()
    }

    /**
     * 隐藏等待框
     */
    fun hideLoading() {
        mLoadingDialog.takeIf { it.isShowing }?.dismiss()
    }

    abstract fun initData()

    abstract fun initView()

    /**
     * 是否应该可以通过点击空白处取消对话框
     */
    fun setCanceledOnTouchOutside(isCanceledOnTouchOutside: Boolean) {
        // 拦截返回键的首次按下
        mLoadingDialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Consumes back events whose repeat count is 0; repeated back events and all other
                // keys return false and go to the dialog's default handling.
                event.repeatCount == 0
            } else false
        }
        mLoadingDialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        onFirstVisibleRunner.run()
    }

    override fun initLayout() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
