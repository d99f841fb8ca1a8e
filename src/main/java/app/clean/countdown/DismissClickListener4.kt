/*
 * Records result code -2 on the fragment, then dismisses it even after state was saved.
 */
package app.clean.countdown

import android.view.View

class DismissClickListener4(val fragment: RewardFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.setResultCode(-2)
        fragment.dismissAllowingStateLoss()
    }
}
