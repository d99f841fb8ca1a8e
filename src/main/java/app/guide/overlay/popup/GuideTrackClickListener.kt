/*
 * Handles a tap on the click-through guide's target. It records the current time in
 * GuideTimeRecorder, forwards the click to the guided view, then logs an event.
 */
package app.guide.overlay.popup

import android.view.View
import app.navigation.deeplink.EventTracker
import app.guide.overlay.record.GuideTimeRecorder
import app.support.util.text.codec.StringDecoder

class GuideTrackClickListener(
    val action: BuildGuideWithClickAction
) : View.OnClickListener {
    override fun onClick(view: View?) {
        GuideTimeRecorder.getInstance().saveClickTime(System.currentTimeMillis())
        action.showAction.view.performClick()
        EventTracker.track(StringDecoder.decode(byteArrayOf(), 43))
    }
}
