/*
 * Handles the confirm dialog's positive button. It passes false to LockWatcher.setLastUnlockTime,
 * shows a decoded toast from the fragment, then finishes the hosting activity.
 */
package app.ui.main.home.screen.popup

import android.content.DialogInterface
import androidx.appcompat.app.AppCompatActivity
import app.core.common.ext.fragment.showFragmentToast
import app.cache.pages.loader.LockWatcher
import support.codec.StringDecoder

class BaseBindingAdapter(
    val fragment: HomeFragment,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        LockWatcher.setLastUnlockTime(false)
        showFragmentToast(fragment, StringDecoder.decode(byteArrayOf(), 136))

        (fragment.activity as? AppCompatActivity)?.let { activity ->
            activity.finish()
            // Zero for both animation resources makes the activity close without a transition. If
            // the activity is not an AppCompatActivity, nothing is finished.
            activity.overridePendingTransition(0, 0)
        }
    }
}
