package app.ad.mediation.core.request.impl

/** One ad request: the ad position and the three flags its caller sets, in the caller's order. */
class AdRequest(
    val adId: String,
    preload: Boolean,
    muted: Boolean,
    val closeOnError: Boolean,
)
