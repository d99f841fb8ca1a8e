/*
 * On each tick, received as a Long, makes the countdown fragment's close button visible once the
 * tick equals totalCount - 1.
 */
package app.clean.countdown

import android.view.View
import app.clean.databinding.FragmentCountdownBinding
import kotlin.jvm.internal.Lambda

class ShowButtonLambda(
    fragment: CountdownFragment, totalCount: Long
) : Lambda<Unit>(1), (Any?) -> Unit {
    private val fragment: CountdownFragment = fragment
    private val totalCount =  totalCount

    override operator fun invoke(p1: Any?): Unit{
        // A null or non-matching tick leaves the button unchanged; a non-null value that is not a
        // Long fails this cast.
        val timeAmount = p1 as Long?
         if (timeAmount != null && timeAmount == totalCount - 1) {
            val view = (fragment.binding as FragmentCountdownBinding).closeButton
            view.setVisibility(View.VISIBLE)
        }

    }
}
