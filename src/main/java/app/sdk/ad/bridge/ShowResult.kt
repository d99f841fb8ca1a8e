package app.sdk.ad.bridge

typealias ShowResult = app.sdk.cache.result.CacheResult
