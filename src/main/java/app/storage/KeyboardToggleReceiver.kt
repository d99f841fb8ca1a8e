/*
 * When the input method reports the keyboard as hidden or as unchanged-hidden, this receiver
 * toggles the soft input. It looks up the input method service under a decoded name and casts it.
 * ResultReceiver delivers these callbacks on the handler passed to the constructor.
 */
package app.storage

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.inputmethod.InputMethodManager
import support.text.TextDecoder

class KeyboardToggleReceiver(handler: Handler) : ResultReceiver(handler) {
    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        if (resultCode == InputMethodManager.RESULT_UNCHANGED_HIDDEN || resultCode == InputMethodManager.RESULT_HIDDEN) {
            val inputMethodManager =
                AppHolder.application.getSystemService(TextDecoder.decode(byteArrayOf(), 177)) as InputMethodManager
            inputMethodManager.toggleSoftInput(0, 0)
        }
    }
}
