/*
 * Declares a one-method interface whose onReady takes no arguments and returns nothing.
 */
package app.navigation.deeplink

interface Callback {
    fun onReady()
}
