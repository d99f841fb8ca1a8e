package app.common.core.tab.host

import app.ui.tabs.view.TabObserver

/** Reloads a page's tabs whenever the observed state changes. */
typealias TabRefreshObserver = TabObserver<Boolean>
