/*
 * When the popup is dismissed, this writes a debug log line, then re-enables the anchor button
 * that PopupClickListener disabled when it showed the popup.
 */
package app.lock.ui

import android.widget.ImageView
import android.widget.PopupWindow
import app.cache.pages.loader.DownloadKeys

class DismissListener(
    val anchorView: ImageView
) : PopupWindow.OnDismissListener {

    override fun onDismiss() {
        val debugLog = app.base.log.DebugLog

        val bs = byteArrayOf()
        var i = bs.size - 1
        while (i >= 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            i--
        }
        bs[0] = (bs[0].toInt() xor 237).toByte()
        debugLog.log(String(bs, Charsets.UTF_8))

        // 200ms 后重新启用按钮
        anchorView.postDelayed(object : Runnable {
            override fun run() {
                anchorView.isEnabled = true
            }
        }, 200L)
    }
}
