package app.base.mvvm.core.ui

import app.ui.base.page.BindingPageActivity

/** The app's own data-binding screens (the main screen's base), whatever their view model. */
typealias BaseBindingActivity<VB> = BindingPageActivity<VB, *>
