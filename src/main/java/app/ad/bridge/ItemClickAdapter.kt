/*
 * Forwards each item click, with its view, to the fragment given at construction.
 */
package app.ad.bridge

import android.view.View
import app.ui.adapter.ItemClickListener

class ItemClickAdapter(val fragment: PageListFragment) : ItemClickListener {
    override fun onItemClick(item: MenuItem, view: View) {
        fragment.onItemClick(item, view)
    }
}
