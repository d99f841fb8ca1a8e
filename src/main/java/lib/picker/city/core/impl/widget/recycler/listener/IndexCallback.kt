package lib.picker.city.core.impl.widget.recycler.listener

import android.view.View

/** Hears a click on a list item; the item's view carries the item's id and, as its tag, its data. */
interface IndexCallback : View.OnClickListener
