package app.news.feature.data.config.tab

/** The news SDK config a route is made for (FragmentRouter passes its msgCfg, which may be absent). */
typealias TabEntry = ad.config.SdkConfig?
