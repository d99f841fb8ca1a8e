package com.app.common.base.ui.activity

import android.content.Intent
import android.os.Bundle
import app.core.framework.base.ui.page.HostActivity as BaseHostActivity

/**
 * Base of the container and link pages: sets the window up in [initWindow], asks the page
 * whether its content can be shown ([prepareContent], kept in [isReady]), then loads it in
 * [initData]; each incoming intent is handed to [handleDeepLink].
 */
abstract class HostActivity : BaseHostActivity() {

    /** Whether [prepareContent] found what the page shows. */
    var isReady: Boolean = false
        private set

    override fun handleCreate(savedInstanceState: Bundle?) {
        setupWindow()
        initWindow(savedInstanceState)
    }

    override fun init() {
        isReady = prepareContent()
        if (isReady) initData()
        handleDeepLink()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleDeepLink()
    }

    /** Window flags, status bar and content view; before anything else. */
    open fun initWindow(savedInstanceState: Bundle?) {}

    /** Finds the page's content; false when there is nothing to show. */
    open fun prepareContent(): Boolean = true

    /** The page when [prepareContent] found nothing: closes it. */
    open fun onPrepareFailed() {
        finish()
    }

    /** Loads the page's data once it is ready. */
    open fun initData() {}

    /** Handles the link in the current intent, if the page takes links. */
    open fun handleDeepLink() {}

    /** Sets the window itself up (background, flags), first of all; true when it is set up. */
    open fun setupWindow(): Boolean = true

    /** Goes back from the page's content: by default closes the page. */
    open fun onNavigateBack() {
        finish()
    }

    /** Goes back to the page's home content (see [onNavigateBack]). */
    fun backHome() {
        onNavigateBack()
    }
}
