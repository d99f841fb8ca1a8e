package app.base.ui.arch.mvvm.viewmodel.loading

import app.base.mvvm.BaseViewModel

/** Base of the view models of pages that load their content. */
open class LoadingViewModel : BaseViewModel()
