/*
 * Adds a square Lottie animation view to a parent, positioned against a target view. The target's
 * offset inside the parent comes from the difference of window coordinates. show returns the added
 * view so the caller can remove it later.
 */
package app.lottie.overlay

import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import lib.strings.StringDecoder

class LottieOverlay(
    var imageFolder: String = StringDecoder.decode(byteArrayOf(), 233),
    var animationAsset: String = StringDecoder.decode(byteArrayOf(), 206),
    var loop: Boolean = true,
) {

    fun show(parentView: ViewGroup, targetView: View , extraOffsetX: Int = 0, extraOffsetY: Int = 0, sizeDp: Float = 60f) : View {
        val parentLocation = IntArray(2)
        val targetLocation = IntArray(2)
        parentView.getLocationInWindow(parentLocation)
        targetView.getLocationInWindow(targetLocation)

        val context = parentView.context
        val lottieView = LottieAnimationView(context).apply {
            imageAssetsFolder = imageFolder
            setAnimation(animationAsset)
            if (loop) {
                repeatCount = LottieDrawable.INFINITE
            }
            playAnimation()
        }

        val sizePx = DimenUtils.dpToPx(sizeDp).toInt()
        val heightPx = DimenUtils.dpToPx(sizeDp).toInt()

        // position of target view relative to parent
        val relativeX = targetLocation[0] - parentLocation[0]
        val relativeY = targetLocation[1] - parentLocation[1]

        // horizontal center of target
        val centerX = relativeX + targetView.width / 2

        // starts at the target's horizontal center, centered vertically on the target
        lottieView.x = (centerX + extraOffsetX).toFloat()
        // Centers the view vertically on the target. For 60dp at 3x density, heightPx is 180. A
        // 100px-tall target at relativeY 200 gives y = 200 + (100 - 180) / 2 = 160, so the view
        // overhangs the target by 40px above and below.
        lottieView.y = (relativeY + (targetView.height - heightPx) / 2 + extraOffsetY).toFloat()

        parentView.addView(lottieView, ViewGroup.LayoutParams(sizePx, heightPx))
        return lottieView
    }
}
