package ads.interstitial.ui

import android.view.View
import app.environment.EventDispatcher
import com.tz.gg.zz.popup.ui.PopupScenesFragment

class PopupClickListener2(private val fragment: PopupScenesFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Each byte is decoded by XOR with its predecessor, the first one with a fixed key
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (24 xor bytes[0].toInt()).toByte()
        EventDispatcher.broadcast(String(bytes, Charsets.UTF_8), fragment.viewModel.getReportParams())
        fragment.viewModel.closeActivity(fragment.requireActivity())
    }
}
