/*
 * Runnable that, once run at least eight times on an activity that is not destroyed, opens the
 * console fragment if a stored boolean flag is true. Otherwise it shows a dialog asking for text
 * input, whose positive button is handled by FeedbackDialogListener. The dialog is created once
 * and reused on later runs.
 */
package app.console.props

import android.text.InputFilter
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.common.text.codec.strings.StringDecoder
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.kotlin.subscribeBy
import support.text.TextDecoder

class DelayedPasswordPrompt(@JvmField val activity: FragmentActivity) : Runnable {
    @JvmField val tickThreshold = 8
    @JvmField val storageKey = TextDecoder.decode(byteArrayOf(), 153)
    @JvmField var tickCount = 0
    @JvmField val store = MMKV.defaultMMKV()
    @JvmField var promptDialog: AlertDialog? = null

    fun showConsole() {
        val fragmentManager = activity.supportFragmentManager
        ConsoleFragment()
            .showAsObservable(fragmentManager, StringDecoder.decode(byteArrayOf(), 198))
            .subscribeBy(onNext = { })
    }

    // Waits for enough ticks, then opens the console if the stored flag is set, otherwise asks for input.
    override fun run() {
        // Runs past the threshold keep checking, so the check happens on the eighth call and on
        // each later one.
        tickCount++
        if (tickCount < tickThreshold) return
        if (activity.isDestroyed) return

        val passwordValid = store.decodeBool(storageKey)
        if (!passwordValid) {
            val currentDialog = promptDialog
            if (currentDialog == null) {
                val input = EditText(activity).apply {
                    hint = StringDecoder.decode(byteArrayOf(), 180)
                    // 128 is the password text variation flag, which hides the typed characters.
                    inputType = 128
                    filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
                }
                val dialog = AlertDialog.Builder(activity, android.R.style.Theme_Material_Light_Dialog).apply {
                    setTitle(StringDecoder.decode(byteArrayOf(), 250))
                    setView(input)
                    setPositiveButton(StringDecoder.decode(byteArrayOf(), 54), FeedbackDialogListener(this@DelayedPasswordPrompt, input))
                }.create()
                promptDialog = dialog
                dialog.show()
            } else {
                // The existing dialog is shown again only after it has been dismissed, so repeated
                // runs never stack dialogs.
                if (!currentDialog.isShowing) {
                    promptDialog?.show()
                }
            }
        } else {
            showConsole()
        }
    }
}
