package app.ui.tabs

/** Binding of the lock panel's native-ad template R.layout.pih (the mapper's name for it). */
typealias PopupLayoutBinding = app.ui.tabs.home.page.views.AdDelegate
