/*
 * Draws the full city list in a RecyclerView whose rows are built in code: each row is a vertical
 * pair of an index header and a name. On each bind, the header shows or hides depending on whether
 * the city's path differs from the previous city's path. The list must therefore be sorted by path
 * for each index to head exactly one group. A click on the name goes to the base adapter's item
 * click listener, which finds the city in the view's tag.
 */
package lib.picker.city.core.impl.adapter

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model3.PageEntry
import cn.zandroidxyk.ulgctsclean.R
import com.tz.gg.zz.citypicker.views.pull2refresh.SimpleBaseAdapter
import lib.picker.city.core.impl.util.DensityHelper

/**
 * All cities in index order. Each row shows the city's name; the first city of an index ([PageEntry.path])
 * shows that index above it, in [indexTextColor]. A click on a name goes to the item click listener with
 * the name's view (id [R.id.cvk], tag: the city).
 */
class CityListAdapter(private val context: Context, private val indexTextColor: Int) : SimpleBaseAdapter() {

    /**
     * Callers replace this list whole, and it is read on each bind, so a new list appears only
     * after the adapter is notified of the change.
     */
    @JvmField
    var data: List<PageEntry> = emptyList()

    override val dataCount: Int
        get() = data.size

    override fun onCreateItemHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 15 dp in pixels for this display; the header uses a third of it vertically. For example,
        // at density 3 this is 45 px, giving the header 15 px top and bottom.
        val padding = DensityHelper.dpToPx(context, 15f)
        val row = LinearLayout(parent.context)
        row.orientation = LinearLayout.VERTICAL
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val index = TextView(parent.context)
        index.setPadding(padding, padding / 3, padding, padding / 3)
        index.setTextColor(indexTextColor)
        index.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
        val name = TextView(parent.context)
        name.id = R.id.cvk
        name.setPadding(padding, padding, padding, padding)
        name.setTextColor(Color.BLACK)
        name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        row.addView(index, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        row.addView(name, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        return CityHolder(row, index, name)
    }

    override fun onBindItem(holder: RecyclerView.ViewHolder, position: Int) {
        val city = data[position]
        val cityHolder = holder as CityHolder
        // A header shows at position 0 and wherever the path differs from the row above. For
        // example, paths A, A, B show headers at positions 0 and 2 only.
        val firstOfIndex = position == 0 || data[position - 1].path != city.path
        cityHolder.index.visibility = if (firstOfIndex) View.VISIBLE else View.GONE
        cityHolder.index.text = city.path
        cityHolder.name.text = city.key
        cityHolder.name.tag = city
        // The listener is set on the name, not the row, so a tap on the header does nothing.
        cityHolder.name.setOnClickListener(onItemClickListener)
    }

    private class CityHolder(row: View, val index: TextView, val name: TextView) : RecyclerView.ViewHolder(row)
}
