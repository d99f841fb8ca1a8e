package app.ui.fragment.clean

import android.view.View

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
        view.removeOnLayoutChangeListener(this)
        if(fragment.isVisible.not()) return
        fragment.resultAdView = fragment.fingerHelperLazy.value.showFinger(fragment.binding.container, fragment.binding.button, damp = 130f)
    }
}
