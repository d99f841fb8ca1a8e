package app.lock.ui

/** The lock panel's native-ad template. */
typealias SplashAdOptions = PopupLayout
