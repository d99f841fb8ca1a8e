package app.module.base.mvvm.viewmodel

/** The module pages' view model base under the name this package uses. */
typealias BaseViewModel = app.module.base.ui.navigation.page.viewmodel.BaseViewModel
