/*
 * Popup dismiss listener that writes a log entry and then re-enables the held ImageView after 200
 * ms; posting through the view runs the change on the view's UI thread after onDismiss returns.
 */
package app.ui.popup

import android.widget.ImageView
import android.widget.PopupWindow
import app.cache.pages.loader.DownloadKeys

class DismissEnabler(@JvmField val view: ImageView) :
    PopupWindow.OnDismissListener {
    override fun onDismiss() {
        val logger = app.base.log.DebugLog
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (69 xor bytes[0].toInt()).toByte()
        logger.log(String(bytes, Charsets.UTF_8))
        // Re-enable the anchor shortly after the popup closes
        view.postDelayed({ view.isEnabled = true }, 200L)
    }
}
