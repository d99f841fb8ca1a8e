/*
 * Updates the gold dialog's countdown text on each tick it receives as a Long. On the last tick it
 * enables that text view, clears its text and swaps its background.
 */
package app.clean.countdown

import app.clean.databinding.DialogGoldBinding
import cn.zandroidxyk.ulgctsclean.R
import kotlin.jvm.internal.Lambda

class CountdownLambda(fragment: GoldDialogFragment, totalCount: Long) : Lambda<Unit>(1), (Any?) -> Unit {
    private val fragment: GoldDialogFragment = fragment
    private val totalCount    =  totalCount
    override operator fun invoke(parameters: Any?) {

            (fragment.binding as DialogGoldBinding).countdownText.text = "${totalCount - (parameters as Long) - 1}"
            // With totalCount 4, ticks 0 to 3 show 3, 2, 1 and 0; tick 3 equals totalCount - 1, so
            // only that tick unlocks the view.
            if (parameters == totalCount - 1) {
                (fragment.binding as DialogGoldBinding).countdownText.isEnabled = true
                (fragment.binding as DialogGoldBinding).countdownText.text = ""
                (fragment.binding as DialogGoldBinding).countdownText.setBackgroundResource(R.drawable.hqb)
            }


    }
}
