package app.sdk.ad.load

typealias AdResult = app.sdk.cache.result.CacheResult
