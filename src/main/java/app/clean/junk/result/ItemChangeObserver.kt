/*
 * Redraws the one adapter row whose index the observed value gives, but only if that index is
 * within the current list.
 */
package app.clean.junk.result

import androidx.lifecycle.Observer

class ItemChangeObserver<T>(val fragment: ScanResultFragment) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        val integer = o as Int?
        val intValue = integer ?: -1
        with(fragment) {
            val size = adapter.items.size
            if (intValue in 0 until size) {
                adapter.notifyItemChanged(intValue)
            }
        }
    }
}
