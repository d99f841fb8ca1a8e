/*
 * Tick callback for AdDialogFragment, so with totalCount 3, ticks 0 and 1 show 2 and 1.
 */
package app.clean.countdown

import android.view.View

class CountdownViewUpdater(
    private val owner: AdDialogFragment,
    private val totalCount: Long
) : Function1<Long, Unit> {
    override fun invoke(it: Long) {
        val binding = owner.binding
        val countText = binding.countText

        countText.text = (totalCount - it - 1).toString()

        // On the last tick, the count text is cleared and the overlay becomes visible.
        if (it == totalCount - 1) {
            countText.text = ""
            val overlay = binding.overlay
            overlay.visibility = View.VISIBLE
        }
    }
}
