/*
 * Redraws one grid cell when an item changes, using the item's priority as the adapter position.
 */
package app.phrase.binding

import app.popup.model.Item
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import support.lifecycle.DataObserver

class ItemChangedObserver(val fragment: PhraseFragment) : DataObserver<Item> {

    override fun onChanged(tag: Item) {
        // A null priority or adapter skips the redraw; priority 3 redraws position 3.
        tag.priority?.toInt()?.let { fragment.pageAdapter?.notifyItemChanged(it) }

    }
}
