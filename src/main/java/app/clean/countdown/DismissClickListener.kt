/*
 * On click, sets the gold dialog's result code to -2, then dismisses it, allowing state loss.
 */
package app.clean.countdown

import android.view.View

class DismissClickListener(private val fragment: GoldDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.setResultCode(-2)
        fragment.dismissAllowingStateLoss()
    }
}
