/*
 * Puts each observed list into the fragment's adapter and redraws every row, attaching the adapter
 * to the RecyclerView when the first list arrives.
 */
package app.clean.junk.result

import androidx.lifecycle.Observer
import com.clean.junk.ui.databinding.page.ScanResultBinding

class ListObserver<T>(val fragment: ScanResultFragment) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // A value that is not a List throws ClassCastException here.
        t as List<*>
        with(fragment) {
            if ((binding as ScanResultBinding).recyclerView.adapter == null) {
                (binding as ScanResultBinding).recyclerView.adapter = adapter
            }
            @Suppress("UNCHECKED_CAST")
            adapter.items = t as List<Any>
            adapter.notifyDataSetChanged()
        }
    }
}
