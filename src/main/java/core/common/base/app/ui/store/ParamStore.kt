package core.common.base.app.ui.store

/** The app's shared page-to-page values (page arguments by key) under the name this package uses. */
typealias ParamStore = app.common.ui.core.page.hub.NavigationHub
