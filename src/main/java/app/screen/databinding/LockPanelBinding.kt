package app.screen.databinding

typealias LockPanelBinding = app.ui.tabs.home.page.views.BaseBindingAdapter
