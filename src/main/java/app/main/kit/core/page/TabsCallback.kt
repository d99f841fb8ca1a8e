package app.main.kit.core.page

import app.tabs.config.TabItem

/** What a page with tabs is told by its tabs manager. */
interface TabsCallback {

    /** The tab at [position], showing [tab], was selected. */
    fun updateTab(position: Int, tab: TabItem?)

    /** The tabs were (re)loaded into the tab bar and the pager. */
    fun refresh()
}
