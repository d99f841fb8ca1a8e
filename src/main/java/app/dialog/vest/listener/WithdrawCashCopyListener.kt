/*
 * The copy button reads the money text and compares it with a decoded string. It then dispatches
 * an event and dismisses the dialog.
 */
package app.dialog.vest.listener

import android.view.View
import app.environment.EventDispatcher
import app.util.codec.StringCipher
import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog
import support.text.StringDecoder

class WithdrawCashCopyListener(val dialog: WithdrawCashDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        val expected = StringDecoder.decode(byteArrayOf(), 96)
        val button = dialog.binding.tvMoney
        // the result of this comparison is not used
        expected == button.text
        // The event and the dismiss run on every click, whatever the text holds.
        EventDispatcher.dispatch(StringCipher.decode(byteArrayOf(), 252))
        dialog.dismiss()
    }

}
