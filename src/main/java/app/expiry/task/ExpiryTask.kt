package app.expiry.task

/** The hourly tracking toggle run by ProxyWorker under the name the config observer uses. */
typealias ExpiryTask = app.config.remote.expiry.task.LoadingViewModel
