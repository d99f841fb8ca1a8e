/*
 * Notifies listeners when a popup is shown and when it is dismissed.
 */
package app.popup.callback

interface PopupCallback {
    fun onShow()
    fun onDismiss()
}
