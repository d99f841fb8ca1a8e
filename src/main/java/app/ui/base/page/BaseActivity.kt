/*
 * Activity base that routes the host's create step to onPageCreated, and its init step to setting
 * the layout from getLayoutId and then initViews.
 */
package app.ui.base.page

import android.os.Bundle
import com.vellafen.baselib.view.loading.LoadingDialog
import app.core.framework.base.ui.page.HostActivity

/**
 * Activity基类
 */
abstract class BaseActivity : HostActivity() {

    /**
     * Built only on first access, so pages that never show loading create no dialog.
     */
    @JvmField
    val loadingDialog: Lazy<LoadingDialog> = lazy {
        LoadingDialog(this)
    }

    override fun handleCreate(savedInstanceState: Bundle?) {
        onPageCreated(savedInstanceState)
    }

    abstract fun getLayoutId(): Int

    open fun initContentView() {
        setContentView(getLayoutId())
    }

    override fun init() {
        initContentView()
        initViews()
    }

    abstract fun initViews()
    abstract fun onPageCreated(savedInstanceState: Bundle?)
}
