/*
 * Closes a PromptDialogFragment on click after setting result code -2.
 */
package app.clean.countdown

import android.view.View

class DismissClickListener2(val fragment: PromptDialogFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.setResultCode(-2)
        fragment.dismissAllowingStateLoss()
    }
}
