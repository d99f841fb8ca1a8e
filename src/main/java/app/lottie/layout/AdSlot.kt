package app.lottie.layout

/** The margins of a centred flow ad page. */
object AdSlot {
    /** The page's fragment fills its host: no margin. */
    @JvmStatic
    fun layoutValue(): Int = 0
}
