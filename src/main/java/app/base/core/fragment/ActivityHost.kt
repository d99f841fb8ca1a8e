package app.base.core.fragment

/** The app's host page base under the name this package uses. */
typealias ActivityHost = app.ui.BaseActivity
