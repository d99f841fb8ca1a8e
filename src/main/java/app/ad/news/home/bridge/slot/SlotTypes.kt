package app.ad.news.home.bridge.slot

/** The styles of the ad slots put into a news page (one is picked at random per slot). */
object SlotTypes {
    @JvmField
    val VALUES = intArrayOf(1, 2, 3)
}
