package app.common.lib.base.config.holder

import cn.zandroidxyk.ulgctsclean.R

/** The app's dialog look. */
object AppComponentHolder {

    /** The theme of the app's dialogs. */
    @JvmStatic
    fun dialogTheme(): Int = R.style.areabase_dialog

    /** The window animation of the app's dialogs. */
    @JvmStatic
    fun dialogAnimationStyle(): Int = android.R.style.Animation_Dialog
}
