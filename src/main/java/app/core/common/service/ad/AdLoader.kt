package app.core.common.service.ad

internal typealias AdLoader = app.ad.activity.listener.AdLoader
