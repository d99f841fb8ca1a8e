package support.ui.widget.fontsize

/** Text zoom level of the in-app web pages: 0 normal, 1 large, 2 larger. */
object ZoomSettings {
    var zoomLevel: Int = 0

    /** The same level, as the content SDK's font size reads it. */
    fun getFontSizeLevel(): Int = zoomLevel

    @JvmStatic
    fun getInstance(): ZoomSettings = this
}
