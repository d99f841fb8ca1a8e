package app.ui.main.home.screen.popup

/** The lock-screen home page and its dialog's no-op button under the names this package uses. */
typealias HomeFragment = app.ui.popup.HomeFragment
typealias NoOpClickListener = app.ui.popup.NoOpClickListener
