/*
 * Closing the money-task dialog dispatches a decoded event and then dismisses the dialog, without
 * setting a result code.
 */
package app.dialog.vest.listener

import android.view.View
import app.environment.EventDispatcher
import app.util.codec.StringCipher
import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog

class MoneyTaskCloseListener(val dialog: MoneyTaskDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        EventDispatcher.dispatch(StringCipher.decode(byteArrayOf(), 232))
        dialog.dismiss()
    }

}
