package app.ad.launch

import ad.config.SdkConfig
import support.ui.widget.fontsize.ZoomSettings

/** The news font-size store ResultObserver reaches as `SdkConfig.getInstance()`: the zoom level in [ZoomSettings]. */
fun SdkConfig.Companion.getInstance(): ZoomSettings = ZoomSettings

/** The news font size: [NewsFontSize.update] sets the zoom level the feeds and web pages read. */
val ZoomSettings.fontSize: NewsFontSize get() = NewsFontSize

/** The zoom level for a font type: 0 normal, 1 large, 2 larger. */
fun ZoomSettings.fontSizeOf(type: Int): Int = type

object NewsFontSize {
    fun update(level: Int) {
        ZoomSettings.zoomLevel = level
    }
}
