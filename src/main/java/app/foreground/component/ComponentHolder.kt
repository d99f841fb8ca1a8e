package app.foreground.component

/** The holder of the app's service component, under the name the start-up module uses. */
typealias ComponentHolder = framework.lib.app.common.component.ComponentProvider
