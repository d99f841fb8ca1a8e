package com.app.common.ui.base.page

/** A routed page fragment (the app's binding fragment base) under the name this package uses. */
typealias BaseFragment = app.base.ui.BaseBindingFragment<*>
