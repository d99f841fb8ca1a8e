/*
 * Finds tabs in two ways. An integer type is looked up in a list of tab items, and the TabLayout
 * tab at the same index is returned. A string type is matched against the four tab slots of the
 * cached remote config.
 */
package app.ui.tabs.view

import app.core.text.codec.cipher.TextDecoder
import app.config.update.RemoteConfigCache
import ad.config.TabConfig.TabInfo
import app.router.log.RouteLogger
import app.tabs.config.TabItem
import com.google.android.material.tabs.TabLayout
import shared.text.StringDecoder

/**
 * Helper for resolving tab configurations and positions.
 */
object TabHelper {

    @Suppress("unused")
    private val TAG = StringDecoder.decode(byteArrayOf(), 251)

    fun selectTab(
        tabLayout:  TabLayout,
        tabs:       List<TabItem>,
        type:       Int
    ): TabLayout.Tab? {
        // This relies on the item list having the same order as the TabLayout's tabs; a missing
        // type is logged and gives null.
        val index = tabs.indexOfFirst { it.type == type }
        if (index < 0) {
            RouteLogger.log( TextDecoder.decode(byteArrayOf(),151),  StringDecoder.decode(byteArrayOf(),117) + type)
            return null
        }
        return tabLayout.getTabAt(index)
    }

    /**
     * Checks the slots in order from tab1 to tab4 and returns the first whose type equals the
     * argument; a missing config or slot is skipped, so no config yields null.
     */
    fun findTabByType(type:  String): TabInfo? = listOf(
        RemoteConfigCache.config?.cfgC?.tab1,
        RemoteConfigCache.config?.cfgC?.tab2,
        RemoteConfigCache.config?.cfgC?.tab3,
        RemoteConfigCache.config?.cfgC?.tab4
    ).firstNotNullOfOrNull {
        val matches = it?.type == type
        if (matches) {
            it
        } else {
            null
        }
    }

}
