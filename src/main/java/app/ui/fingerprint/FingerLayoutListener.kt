/*
 * Waits until the entry button has been laid out to show the finger hint. On the first layout
 * change it unregisters itself and, if the fragment is still visible, places the hint and stores
 * the returned view in the fragment for later removal.
 */
package app.ui.fingerprint

import android.view.View
import com.tz.gg.zz.utils.FingerHelper

/** Shows the finger on the entry button once it has been laid out. */
class FingerLayoutListener(
    val fragment: FingerprintFragment
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Unregistering first makes this run only once, however many layout passes follow.
        v.removeOnLayoutChangeListener(this)
        if (fragment.isVisible) {
            fragment.rootView = FingerHelper.showFinger(
                fragment.fingerHelper, fragment.binding.rlRoot,
                fragment.binding.btnEntry,
                width = 130f
            )
        }
    }
}
