/*
 * Waits for one layout pass of a view. If the fragment is still visible, it then shows a finger
 * hint over the action button within the content layout and stores it in the fragment's
 * fingerView.
 */
package app.ui.fingerprint2

import android.view.View
import com.tz.gg.zz.utils.FingerHelper

class LayoutChangeListener(private val fragment: FingerprintFragment) : View.OnLayoutChangeListener {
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
        // Removing itself first makes this run only once, so later layout passes never call
        // showFinger again.
        v.removeOnLayoutChangeListener(this)
        if (fragment.isVisible) {
            fragment.fingerView = FingerHelper.showFinger(
                fragment.fingerHelper, fragment.binding.contentLayout,
                fragment.binding.actionButton,
                marginTop = 130,
            )
        }
    }
}
