/*
 * Feeds an auto-complete dropdown with the cities that match the typed text. The filter builds a
 * match list from the full city list off the main thread. publishResults then swaps that list into
 * the shown list, which getCount, getItem and getView read, and notifies the widget. Each row is a
 * one-line dropdown text view showing the city's key.
 */
package lib.picker.city.core.impl.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import app.cache.db.PageQuery
import app.model3.PageEntry

/**
 * Search suggestions of the city box: the cities of [cities] whose name, full name, index or code holds
 * the typed text. [db] is the city database the list was read from.
 */
class CityAdapter(
    private val context: Context,
    private val cities: List<PageEntry>?,
    val db: PageQuery
) : BaseAdapter(), Filterable {

    /**
     * Starts empty, so nothing shows until a filter has published. It is only ever replaced whole,
     * never changed in place.
     */
    private var shown: List<PageEntry> = emptyList()

    override fun getCount(): Int = shown.size

    override fun getItem(position: Int): PageEntry = shown[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context)
            .inflate(android.R.layout.simple_dropdown_item_1line, parent, false)
        (view as TextView).text = getItem(position).key
        return view
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val text = constraint?.toString()?.trim().orEmpty()
            // Blank text matches no city rather than every city, and a null city list also gives
            // no match. For example, typed " ab " is trimmed to "ab" and matches any city with a
            // field such as "Abc", whatever the case.
            val found = if (text.isEmpty()) emptyList() else cities.orEmpty().filter { city ->
                listOf(city.key, city.name, city.title, city.path, city.value)
                    .any { it != null && it.contains(text, ignoreCase = true) }
            }
            return FilterResults().apply {
                values = found
                count = found.size
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // A missing or wrongly typed result counts as no match. An empty list invalidates the
            // data set; a non-empty one signals a change.
            shown = (results?.values as? List<PageEntry>).orEmpty()
            if (shown.isEmpty()) notifyDataSetInvalidated() else notifyDataSetChanged()
        }

        // When a suggestion is chosen, the box is filled with the city's key, the same text the
        // row shows.
        override fun convertResultToString(resultValue: Any?): CharSequence =
            (resultValue as? PageEntry)?.key.orEmpty()
    }
}
