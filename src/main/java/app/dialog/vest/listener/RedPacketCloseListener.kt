/*
 * The close button behaves the same as cancelling: it sets result code -2, then calls a dismiss
 * that tolerates saved state.
 */
package app.dialog.vest.listener

import android.view.View
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog

class RedPacketCloseListener(val dialog: RedPacketDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.setResultCode(
            -2
        )
        dialog.dismissAllowingStateLoss()
    }

}
