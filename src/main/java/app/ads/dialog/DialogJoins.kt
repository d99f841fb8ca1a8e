package app.ads.dialog

/** The dialog rate limiter's settings and store bases ([LoadingViewModel]) under the names their subclasses use. */
typealias BaseSettings = LoadingViewModel.BaseSettings
typealias BaseStore = LoadingViewModel.BaseStore

/** The limiter store whose counts [AdRefresher] rolls back: the close-ad store [app.ad.close.LoadingViewModel]. */
typealias ConstantsProvider = app.ad.close.LoadingViewModel
