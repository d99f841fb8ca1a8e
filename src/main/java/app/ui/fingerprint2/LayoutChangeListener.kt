package app.ui.fingerprint2

import android.view.View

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
        v.removeOnLayoutChangeListener(this)
        if (fragment.isVisible) {
            fragment.fingerView = fragment.fingerHelper.showFinger(
                fragment.binding.container,
                fragment.binding.button,
                offsetY = 130.0f,
            )
        }
    }
}
