package app.clean.countdown

import android.view.View

class DismissClickListener4(val fragment: RewardFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.notifyResult(-2)
        fragment.dismissAllowingStateLoss()
    }
}
