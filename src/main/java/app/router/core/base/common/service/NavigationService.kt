package app.router.core.base.common.service

/** A routed page fragment (the app's binding fragment base) under the name this package uses. */
typealias NavigationService = app.base.ui.BaseBindingFragment<*>
