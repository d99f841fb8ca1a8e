/*
 * Fills in a popup's view once the popup calls back with it, by setting a click handler on its f5q
 * child. A click records one analytics event through Analytics.tracker(), calls oo0ooO on the
 * popup, then builds and shows an alert dialog. The dialog's positive button goes to
 * ExitDialogListener for the same fragment, and its negative button uses NoOpClickListener.
 */
package app.lock.ui

import android.view.View

import androidx.appcompat.app.AlertDialog

import com.qq.e.R
import com.tz.gg.zz.lock.v.popup.EasyPopup

import core.strings.StringDecoder

import app.base.util.text.codec.TextCodec
import app.lock.ui.main.splash.Analytics

class ConfirmPopupListener(@JvmField val fragment: SplashFragment) : EasyPopup.oooOOOO0 {
    override fun oooOOOO0(view: View, easyPopup: EasyPopup) {
        // The !! makes this callback throw if the popup view has no f5q child.
        view.findViewById<View>(cn.zandroidxyk.ulgctsclean.R.id.f5q)!!.setOnClickListener {
            val tracker = Analytics.tracker()
            // event name, decoded in place by chaining each byte with the one before it
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (37 xor bs[0].toInt()).toByte()
            tracker.track(String(bs, Charsets.UTF_8))
            easyPopup.oo0ooO()
            // requireContext throws if the fragment is no longer attached when the click arrives.
            AlertDialog.Builder(fragment.requireContext(), R.style.Theme_AppCompat_Light_Dialog_Alert).apply {
                setTitle(StringDecoder.decode(byteArrayOf(), 195))
                setMessage(StringDecoder.decode(byteArrayOf(), 25))
                setPositiveButton(StringDecoder.decode(byteArrayOf(), 159), ExitDialogListener(fragment))
                setNegativeButton(TextCodec.decode(byteArrayOf(), 16), NoOpClickListener)
            }.create().show()
        }
    }
}
