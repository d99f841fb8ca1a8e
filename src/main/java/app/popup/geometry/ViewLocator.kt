/*
 * Computes a view's on-screen Rect: window coordinates are wrapped into the real display size,
 * sized by the measured dimensions, then shifted by the paddings.
 */
package app.popup.geometry

import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import strings.decoder.StringDecoder

object ViewLocator {
    /**
     * Zwraca prostokąt widoku zawinięty do rozmiaru ekranu i przesunięty o podane wartości.
     */
    fun computeViewRect(view: View, bgPadding: Int, padding: Int): Rect {
        val viewLocationInt = IntArray(2)
        view.getLocationInWindow(viewLocationInt)
        val windowManager = view.context.getSystemService(StringDecoder.decode(byteArrayOf(), 26)) as WindowManager
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getRealMetrics(metrics)
        val metrics2 = DisplayMetrics()
        (view.context.getSystemService(StringDecoder.decode(byteArrayOf(), 230)) as WindowManager).defaultDisplay.getRealMetrics(metrics2)
        // Kotlin % keeps the dividend's sign, so negative results are shifted back: x = -30 with
        // width 1080 gives -30 + 1080 = 1050, while x = 1200 gives 120.
        var viewLocation = viewLocationInt[0] % metrics.widthPixels
        var viewLocationY = viewLocationInt[1] % metrics2.heightPixels
        if (viewLocation < 0) {
            viewLocation += metrics.widthPixels
        }
        if (viewLocationY < 0) {
            viewLocationY += metrics2.heightPixels
        }
        val viewRect = Rect()
        // Uses measured sizes, so the view must already be measured; an unmeasured view yields a
        // zero-size rect.
        viewRect.set(viewLocation, viewLocationY, viewLocation + view.measuredWidth + 0, viewLocationY + view.measuredHeight + 0)
        // Moves left by bgPadding and up by padding; the size is unchanged.
        viewRect.offset(-bgPadding, -padding)
        return viewRect
    }
}
