package app.finger.scan.ui

import android.view.View
import com.tz.gg.zz.utils.FingerHelper

class FingerLayoutListener(val fragment: FingerScanFragment) : View.OnLayoutChangeListener {
    /**
     * Called when the layout bounds of a view changes due to layout processing.
     *
     * @param v The view whose state has changed.
     * @param left The new value of the view's left property.
     * @param top The new value of the view's top property.
     * @param right The new value of the view's right property.
     * @param bottom The new value of the view's bottom property.
     * @param oldLeft The previous value of the view's left property.
     * @param oldTop The previous value of the view's top property.
     * @param oldRight The previous value of the view's right property.
     * @param oldBottom The previous value of the view's bottom property.
     */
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
        v.removeOnLayoutChangeListener(this)
        if (fragment.isVisible) {
            fragment.fingerOverlay = FingerHelper.showFinger(fragment.fingerHelper,
                fragment.binding.contentLayout, fragment.binding.actionButton,
                marginTop = 130
            )
        }
    }
}
