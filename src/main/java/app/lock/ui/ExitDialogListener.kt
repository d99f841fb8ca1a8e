/*
 * Confirm handler for the exit dialog: it calls setLastUnlockTime with false, shows a toast on the
 * fragment, and closes the host activity only when it is a BaseLockActivity.
 */
package app.lock.ui

import android.app.Activity
import android.content.DialogInterface
import app.common.activity.BaseLockActivity
import app.cache.pages.loader.LockWatcher
import app.weather.ui.showFragmentToast
import support.text.StringDecoder

class ExitDialogListener(val fragment: SplashFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        LockWatcher.setLastUnlockTime(false)
        showFragmentToast(fragment, StringDecoder.decode(byteArrayOf(), 192))
        fragment.activity?.let {
            // Any other activity type stays open, and only the unlock-time call and the toast take
            // effect.
            if(it is BaseLockActivity) {
                (it as? Activity)?.run {
                    finish()
                    // Called right after finish, passing 0 for both animations removes the exit
                    // transition.
                    overridePendingTransition(0, 0)
                }
            }
        }
    }
}
