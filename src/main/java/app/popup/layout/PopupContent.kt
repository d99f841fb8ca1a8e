/*
 * Describes popup content: layout id, view factory, animation style and size.
 */
package app.popup.layout

import android.view.LayoutInflater
import android.view.View

interface PopupContent {
    val layoutId: Int
    fun createView(inflater: LayoutInflater): View
    val animStyle: Int
    val width: Int
    val height: Int
}
