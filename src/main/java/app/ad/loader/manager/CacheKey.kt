package app.ad.loader.manager

import app.ad.loader.base.AdStateHandler
import app.ad.session.state.AdTargetKey

/** The key a load looks the ad cache up with. */
val AdStateHandler.cacheKey: AdTargetKey get() = placement
