/*
 * Builds a route request for the given path, runs its navigation, and returns that result as a
 * nullable T.
 */
package app.navigation.deeplink

import app.router.core.api.launcher.RouteBuilder

object RouteNavigator {
    fun <T> navigate(path: String): T? = RouteBuilder.create().build(path).navigation() as? T
}
