package app.ad.loader.cache

typealias AdCache = ad.cache.entry.AdCache
