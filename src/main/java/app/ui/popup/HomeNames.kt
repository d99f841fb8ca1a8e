package app.ui.popup

/** The lock-screen home's helpers under the names [HomeFragment] uses. */
typealias PopupViewListener = app.ui.main.home.screen.popup.BaseBindingActivity
typealias PopupAnchorListener = DismissEnabler
typealias PopupClickListener = app.ui.main.home.screen.popup.FinishObserver
typealias HomeStateObserver<T> = app.ui.main.home.screen.popup.BaseViewModel<T>
