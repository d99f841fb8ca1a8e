package app.config.data.page.home.tab.item

import app.main.ui.home.tab.BlankPageTab

/** Tab of the main screen; its page is not in the app yet (see [BlankPageTab]). */
class StatsTab : BlankPageTab(8)
