/*
 * Mutable popup placement settings; alpha defaults to 0xFF, focusable to true.
 */
package app.popup.layout

import android.view.View

class PopupPosition {
    var offsetX = 0
    var offsetY = 0
    var anchorView: View? = null
    var focusable = true
    var alpha = 0xFF
    var animated = false
}
