/*
 * Forwards popup show and dismiss as true to two optional callbacks; the in-projection also
 * accepts callbacks declared for a supertype such as Any.
 */
package app.ui.listener

import app.feed.callback.ResultCallback2
import app.popup.callback.PopupCallback

class DismissCallbackPair(
    private val onAction: ResultCallback2<in Boolean>?,
    private val onDismissAction: ResultCallback2<in Boolean>?
) : PopupCallback {

    override fun onShow() {
        onAction?.accept(true)
    }

    override fun onDismiss() {
        onDismissAction?.accept(true)
    }
}
