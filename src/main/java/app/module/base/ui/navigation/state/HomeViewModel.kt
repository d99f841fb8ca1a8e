package app.module.base.ui.navigation.state

import app.module.base.ui.navigation.page.viewmodel.BaseViewModel

/** View model of a module's home page (a bottom tab). */
open class HomeViewModel : BaseViewModel()
