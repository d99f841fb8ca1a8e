/*
 * Toggles an EasyPopup from a button. If the popup is hidden, it logs, shows the popup anchored to
 * the button and disables the button; otherwise it logs and dismisses the popup. Re-enabling the
 * button is left to the popup's dismiss handling, such as DismissListener.
 */
package app.lock.ui

import android.view.View
import android.widget.ImageView
import com.tz.gg.zz.lock.v.popup.EasyPopup
import app.cache.pages.loader.DownloadKeys

class PopupClickListener(
    val popup: EasyPopup,
    val button: ImageView
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (!popup.isShowing()) {
            val debugLog = app.base.log.DebugLog

            val bs = byteArrayOf()
            var i = bs.size - 1
            while (i >= 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                i--
            }
            bs[0] = (bs[0].toInt() xor 164).toByte()
            debugLog.log(String(bs, Charsets.UTF_8))

            // 显示 popup
            popup.showAt(button, 2, 0)
            // While the button is disabled it delivers no clicks, so the dismiss branch below runs
            // only if the popup is showing while the button is enabled again.
            button.isEnabled = false
        } else {
            val debugLog = app.base.log.DebugLog

            val bs = byteArrayOf()
            var i = bs.size - 1
            while (i >= 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                i--
            }
            bs[0] = (bs[0].toInt() xor 226).toByte()
            debugLog.log(String(bs, Charsets.UTF_8))

            // 隐藏 popup
            popup.dismiss()
        }
    }
}
