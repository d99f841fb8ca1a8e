/*
 * Animates a view through an AnimatorSetTransition bound to the given lifecycle owner, passing the
 * start scale, the end scale and the start scale again; defaults are 1.0 to 1.1 over 1000.
 */
package app.ads.zoom

import android.view.View
import androidx.lifecycle.LifecycleOwner
import animation.transition.AnimatorSetTransition

fun animate(view: View, adSlot: LifecycleOwner, startScale: Float = 1.0F, endScale: Float = 1.1F, duration: Long = 1000) {
    AnimatorSetTransition(adSlot) {
        // 空回调
    }.animate(view,
        duration, startScale, endScale, startScale)
}
