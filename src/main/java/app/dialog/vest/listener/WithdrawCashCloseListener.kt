/*
 * Closing the withdraw-cash dialog dispatches a decoded event and then dismisses the dialog,
 * without setting any result code.
 */
package app.dialog.vest.listener

import android.view.View
import app.environment.EventDispatcher
import app.util.codec.StringCipher
import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog

class WithdrawCashCloseListener(val dialog: WithdrawCashDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        EventDispatcher.dispatch(StringCipher.decode(byteArrayOf(), 12))
        dialog.dismiss()
    }

}
