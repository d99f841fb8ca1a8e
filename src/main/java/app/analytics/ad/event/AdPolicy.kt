package app.analytics.ad.event

/**
 * Whether ads are replaced by their outcome (a reward granted without showing one). Nothing in the
 * app turns this on, so ads are always requested.
 */
object AdPolicy {
    @JvmStatic
    fun isEnabled(): Boolean = false
}
