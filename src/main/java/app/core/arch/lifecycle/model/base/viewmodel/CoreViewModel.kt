package app.core.arch.lifecycle.model.base.viewmodel

/** The AndroidX view model, under the name the app's page view models extend. */
typealias CoreViewModel = androidx.lifecycle.ViewModel
