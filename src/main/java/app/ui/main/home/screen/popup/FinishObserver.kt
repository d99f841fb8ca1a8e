/*
 * Toggles a dropdown popup anchored to an icon. Each click logs a decoded string and then either
 * shows or dismisses the popup, depending on isShowing. A private chained XOR decoder turns each
 * stored byte array back into text.
 */
package app.ui.main.home.screen.popup

import android.view.View
import android.widget.ImageView
import app.cache.pages.loader.DownloadKeys
import com.tz.gg.zz.lock.v.popup.EasyPopup

class FinishObserver(
    val popup: EasyPopup,
    val icon: ImageView,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!popup.isShowing) {
            DownloadKeys.instance.createFirstKeyStoreCopy().log(decodeChained(byteArrayOf(), 187))
            // Anchors the popup below the icon with offsets 2 and 0.
            popup.showAsDropDown(icon, 2, 0)
            // The icon is disabled once the popup is shown; this listener never re-enables it.
            icon.isEnabled = false
        } else {
            DownloadKeys.instance.createFirstKeyStoreCopy().log(decodeChained(byteArrayOf(), 47))
            popup.dismiss()
        }
    }
}

// Each byte is stored XOR-ed with the one before it; the first byte carries the key.
private fun decodeChained(bytes: ByteArray, key: Int): String {
    // Walks backwards so each byte's predecessor is still in its stored form when it is XOR-ed in.
    for (i in bytes.size - 1 downTo 1) {
        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
    }
    bytes[0] = (bytes[0].toInt() xor key).toByte()
    return String(bytes, Charsets.UTF_8)
}
