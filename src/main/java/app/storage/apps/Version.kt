/*
 * Returns the receiver once AppProxy is initialized, otherwise 1301.
 */
package app.storage.apps

import app.environment.AppProxy

internal fun Int.maybeModify(): Int = if (AppProxy.isInitialized()) this else 1301
