/*
 * Shows a finger hint over the result screen's action button once the observed view is laid out,
 * and keeps the returned value on the fragment.
 */
package app.ui.fragment.clean

import android.view.View
import com.tz.gg.zz.utils.FingerHelper

class FingerLayoutListener(val fragment: CleanResultFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        p1: Int,
        p2: Int,
        p3: Int,
        i: Int,
        p5: Int,
        p6: Int,
        p7: Int,
        i8: Int
    ) {
        // Unregistered before the visibility check, so it fires only once.
        view.removeOnLayoutChangeListener(this)
        if(fragment.isVisible.not()) return
        fragment.resultAdView = FingerHelper.showFinger(fragment.fingerHelper, fragment.binding.rootLayout, fragment.binding.actionButton, width = 130f)
    }
}
