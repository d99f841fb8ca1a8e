package app.lock.view.databinding

/** Binding of the lock-screen panel layout R.layout.xm2 (the mapper's name for it). */
typealias SplashFragmentBinding = app.ui.tabs.home.page.views.BaseBindingAdapter
