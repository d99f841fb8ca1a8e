package app.core.feature.ad

/** The ad loader's delegate that the app installs: resolves units from the config and loads through the vimedia SDK. */
typealias DefaultAdLoader = app.ad.lifecycle.AdLoader
