package app.base

/** The app's host page base under the name this package uses. */
typealias BaseActivity = app.ui.BaseActivity
