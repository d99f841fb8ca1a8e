/*
 * Close handler that stores result code -2, then dismisses even after state is saved.
 */
package app.clean.countdown

import android.view.View

class CloseClickListener(private val owner: RewardFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.setResultCode(-2)
        owner.dismissAllowingStateLoss()
    }
}
