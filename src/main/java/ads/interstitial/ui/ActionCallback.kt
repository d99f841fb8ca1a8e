/*
 * Declares a single no-argument callback whose execute method performs an action.
 */
package ads.interstitial.ui

interface ActionCallback {
     fun execute()
}
