/*
 * A ColorDrawable that reports an intrinsic height of 2 whatever color it draws.
 */
package app.ad.bridge

import android.graphics.drawable.ColorDrawable

class FixedHeightColorDrawable(color: Int) :
    ColorDrawable(color) {

    override fun getIntrinsicHeight(): Int {
        return 2
    }
}
