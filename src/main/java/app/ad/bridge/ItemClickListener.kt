/*
 * Click callback for a menu item, along with the view it came from, which may be null.
 */
package app.ad.bridge

import android.view.View

interface ItemClickListener {
    fun onItemClick(item: MenuItem, anchor: View?)
}
