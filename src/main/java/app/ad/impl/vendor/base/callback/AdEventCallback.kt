package app.ad.impl.vendor.base.callback

/** Hears a shown ad's events (show, click, close): the ad load that the ad belongs to. */
typealias AdEventCallback = ad.cache.loader.RewardVideoAdapter
