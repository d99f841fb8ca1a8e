/*
 * CountdownFragment click handler that sets result code -2, then dismisses, tolerating state loss.
 */
package app.clean.countdown

import android.view.View

class DismissClickListener3(private val owner: CountdownFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.setResultCode(-2)
        owner.dismissAllowingStateLoss()
    }
}
