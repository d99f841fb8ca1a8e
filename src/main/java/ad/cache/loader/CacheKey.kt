package ad.cache.loader

import app.ad.session.state.AdTargetKey

/** The ad cache keeps a placement's items under its placement name. */
val AdTargetKey.cacheKey: String get() = placement
