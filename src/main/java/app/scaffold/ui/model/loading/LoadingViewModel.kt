package app.scaffold.ui.model.loading

/** The loading view-model base under the name this package uses. */
typealias LoadingViewModel = app.base.ui.arch.mvvm.viewmodel.loading.LoadingViewModel
