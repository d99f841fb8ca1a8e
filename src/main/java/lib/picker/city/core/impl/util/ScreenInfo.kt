package lib.picker.city.core.impl.util

/** Screen sizes in pixels, looked up once and kept (0: not known yet). */
object ScreenInfo {
    @JvmField
    var statusBarHeight = 0

    @JvmField
    var screenWidth = 0
}
