package app.config.data.tab.repo

/**
 * The tab set of the main screen: its tabs in order, and the type of the tab to open first
 * (another one while the app is restricted).
 */
class TabSource(
    val entries: List<Entry>?,
    val defaultTab: Int,
    val restrictedDefaultTab: Int
) {
    /** A tab of the set: its [type], the label to show (null: the tab's own), and 1 if hidden while restricted. */
    class Entry(
        val type: Int,
        val name: String? = null,
        val restricted: Int = 0
    )
}
