/*
 * Fills a popup's text view with a decoded label and makes it tappable. A tap passes a decoded
 * string to log on the object from DownloadKeys.instance.createFirstKeyStoreCopy(), then closes
 * the popup and opens a two-button confirm dialog. The dialog's positive button hands control to
 * BaseBindingAdapter for the same fragment, and its negative button uses NoOpClickListener.
 */
package app.ui.main.home.screen.popup

import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.cache.pages.loader.DownloadKeys
import app.util.text.codec.bytes.TextDecoder
import cn.zandroidxyk.ulgctsclean.R
import com.tz.gg.zz.lock.v.popup.EasyPopup
import support.codec.StringDecoder

class BaseBindingActivity(
    val fragment: HomeFragment,
) : EasyPopup.OnViewListener {
    override fun initViews(view: View, popup: EasyPopup) {
        val text = view.findViewById<View>(R.id.bwq) as TextView
        text.text = TextDecoder.decode(byteArrayOf(), 86)
        text.setOnClickListener {
            DownloadKeys.instance.createFirstKeyStoreCopy().log(decodeChained(byteArrayOf(), 145))
            // The popup is dismissed before the dialog is built, so the two are not on screen
            // together.
            popup.dismiss()

            val context = fragment.requireContext()
            val builder = AlertDialog.Builder(
                context,
                com.qq.e.R.style.Theme_AppCompat_Light_Dialog_Alert,
            )
            builder.setTitle(TextDecoder.decode(byteArrayOf(), 8))
            builder.setMessage(TextDecoder.decode(byteArrayOf(), 76))
            builder.setPositiveButton(
                TextDecoder.decode(byteArrayOf(), 126),
                BaseBindingAdapter(fragment),
            )
            builder.setNegativeButton(
                StringDecoder.decode(byteArrayOf(), 58),
                NoOpClickListener,
            )

            val dialog = builder.create()
            dialog.show()
            // The buttons are fetched only after show(), because AlertDialog creates them while
            // showing; the colors are then set on those live buttons.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK)
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
        }
    }
}

// Each byte is stored XOR-ed with the one before it; the first byte carries the key.
private fun decodeChained(bytes: ByteArray, key: Int): String {
    // Walks from the last byte down to index 1, so each byte is XOR-ed with its predecessor while
    // that predecessor still holds its stored value.
    for (i in bytes.size - 1 downTo 1) {
        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
    }
    // Only the first byte uses key. The array is decoded in place, so the caller's bytes are
    // changed.
    bytes[0] = (bytes[0].toInt() xor key).toByte()
    return String(bytes, Charsets.UTF_8)
}
