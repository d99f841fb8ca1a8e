/*
 * Overlays a Lottie animation on a target view inside a root container. The helper holds the asset
 * folder, animation file and repeat flag. showFinger builds an animation view from these values,
 * stores it back on the helper and adds it to the root. The constructor registers the helper with
 * the owner's lifecycle, and androidx requires that registration to happen on the main thread.
 */
package com.tz.gg.zz.utils

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

class FingerHelper(
    var imageAssetsFolder :String,
    var animationFile :String,
    var repeat :Boolean,
    val lifecycleOwner: LifecycleOwner
) : DefaultLifecycleObserver {

    /**
     * Holds only the most recently shown animation, because each showFinger call overwrites it.
     */
    var animationView: LottieAnimationView? = null

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun clearAnim() {
        animationView?.cancelAnimation()
    }

    /**
     * Removes the view only when it has a ViewGroup parent; a null view or one with no parent is
     * left alone.
     */
    fun removeFromParent(view: View?) {
        if (view != null) {
            val parent = view.parent
            if (null != parent && parent is ViewGroup) {
                parent .removeView(view)
            }
        }
    }

    companion object {
        @JvmStatic
        fun showFinger(helper: FingerHelper, root: ViewGroup, view: View, marginLeft:Int = 0, marginTop:Int = 0, width:Float = 60f) : View  {
            val rootLocation = IntArray(2)
            val location = IntArray(2)
            root.getLocationInWindow(rootLocation)
            view.getLocationInWindow(location)
            val context: Context = root.context


            val iconView = LottieAnimationView(context)
            iconView.imageAssetsFolder = helper.imageAssetsFolder
            iconView.setAnimation(helper.animationFile)
            if (helper.repeat) iconView.repeatCount = LottieDrawable.INFINITE
            iconView.playAnimation()
            helper.animationView = iconView

            // Converts width from dp to pixels and rounds to the nearest pixel, using the system
            // density rather than the context's. For example, 60 dp at density 2.0 gives 120 px.
            // The height uses the same value, so the icon is square.
            val iconWidth = (width * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
            val iconHeight = (width * Resources.getSystem().displayMetrics.density + 0.5f).toInt()


            // Coordinates are relative to root. The icon's left edge sits at the target's
            // horizontal center, and it is centered vertically on the target. For example, a
            // target at window y 300, root at 100, target height 80 and icon height 120 give y =
            // 200 + (80 − 120) / 2 = 180.
            val x = location[0] - rootLocation[0] + (view.width/2) + marginLeft
            val y = location[1] - rootLocation[1] + ((view.height - iconHeight)/2) + marginTop


            iconView.x = x.toFloat()
            iconView.y = y.toFloat()

            val layoutParams = ViewGroup.LayoutParams(iconWidth, iconHeight)
            root .addView(iconView, layoutParams)
            return iconView
        }
    }

}
