package com.app.common.ui.base.page

/**
 * Base of the routed host pages: the page sets its content in [initContentView] during onCreate,
 * before its views; the fragments it hosts go back through [navigateBack].
 */
abstract class HostActivity : core.common.base.app.ui.page.BaseActivity() {

    override fun init() {
        initContentView()
        super.init()
    }

    /** Sets the page's content view. */
    open fun initContentView() {}

    /** Goes back as the back key does (the pages' own back handlers first). */
    fun navigateBack() {
        onBackPressedDispatcher.onBackPressed()
    }
}
