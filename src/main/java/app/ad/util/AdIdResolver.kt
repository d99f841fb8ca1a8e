package app.ad.util

import app.ui.tabs.strings.ReplacementTable

/** Turns a flow step's ad name into the ad unit it stands for (the replacement table, as flow steps do). */
object AdIdResolver {
    @JvmStatic
    fun resolve(adName: String): String = ReplacementTable.translate(adName)
}
