package app.ui

import app.core.framework.base.ui.page.HostActivity

/**
 * Base of the app's host pages: a page sets its views up in [initView]; the fragments it hosts
 * close it through [finishPage] (also named [closeHost] and [finishHost] by some pages).
 */
abstract class BaseActivity : HostActivity() {

    override fun init() {
        initView()
    }

    /** Sets the page's views up; called once from onCreate. */
    open fun initView() {}

    /** Closes this page. */
    open fun finishPage() {
        finish()
    }

    fun closeHost() {
        finishPage()
    }

    fun finishHost() {
        finishPage()
    }
}
