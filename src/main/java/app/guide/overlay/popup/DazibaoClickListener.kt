/*
 * Handles taps on the fallback guide's target. It forwards the click to the underlying view, then
 * logs an event with the guide's origin as a parameter.
 */
package app.guide.overlay.popup

import android.view.View
import app.navigation.deeplink.EventTracker
import app.support.util.text.codec.StringDecoder
import com.vellafen.module.dazibao.manager.DazibaoGuide

class DazibaoClickListener(
    val action: BuildGuideAction
) : View.OnClickListener {
    override fun onClick(view: View?) {
        this.action.fallbackAction.view.performClick()

        // The cast only succeeds when guideLazy holds a DazibaoGuide.
        val originType =
            (action.fallbackAction.controller.guideLazy.value as DazibaoGuide).origin.toString()
        val params = androidx.collection.ArrayMap<String, String>()
        params.put(o00OOooo.o0oOOOoo.oo0O000O_2.oooOOo0(byteArrayOf(), 255), originType)
        EventTracker.trackWithParams(StringDecoder.decode(byteArrayOf(), 154), params)
        params.clear()
    }
}
