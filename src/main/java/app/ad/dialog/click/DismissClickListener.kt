/*
 * Click listener for the dialog's close button that logs each click and dismisses the dialog with
 * result code -2, but only once its args are marked successful.
 */
package app.ad.dialog.click

import android.view.View
import app.crash.handler.ReportLogger
import app.text.codec.TextDecoder
import util.text.StringDecoder

internal class DismissClickListener(dialog: AdDialogFragment) : View.OnClickListener {
    private val dialog: AdDialogFragment

    init {
        this.dialog = dialog
    }

    override fun onClick(v: View?) {
        ReportLogger.logInfo(StringDecoder.decode(byteArrayOf(), 251), TextDecoder.decode(byteArrayOf(), 233))
        if (dialog.args!!.isSuccessful) {
            dialog.setResultCode(-2)
            dialog.dismissAllowingStateLoss()
        }
    }
}
