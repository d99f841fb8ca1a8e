/*
 * On a click, saves the current time to the settings store, dismisses the owner's guide if one is
 * set, then reports an event.
 */
package app.guide.overlay.popup

import android.view.View
import app.settings.store.SettingsStore
import app.environment.EventDispatcher
import app.util.text.secure.codec.StringDecoder

class GuideClickListener(val owner: BuildGuideWithClickAction) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Written before the dismiss, so the time is saved even when no guide exists.
        SettingsStore.getInstance().putLong(System.currentTimeMillis())
        val guide = owner.showAction.controller.guide
        guide?.dismiss()
        EventDispatcher.report(StringDecoder.decode(byteArrayOf(), 42))
    }
}
