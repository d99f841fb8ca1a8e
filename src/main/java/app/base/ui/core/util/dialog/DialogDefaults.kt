package app.base.ui.core.util.dialog

import cn.zandroidxyk.ulgctsclean.R

/** Defaults of the app's dialogs. */
object DialogDefaults {

    /** The theme of the app's dialogs. */
    @JvmStatic
    fun titleRes(): Int = R.style.areabase_dialog
}
