package app.base.core.lib.mvvm.viewmodel.base

/** The view models' base under the name this package uses. */
typealias MvvmViewModel = androidx.lifecycle.ViewModel
