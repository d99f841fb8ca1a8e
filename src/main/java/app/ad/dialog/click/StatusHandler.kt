/*
 * Handles each ad result for the dialog by logging it, then dismissing the dialog when its
 * activity is finishing or destroyed, or else forwarding the result to the dialog's callback and
 * reacting by status ordinal. Ordinal 4 turns off the Kots flag on a KotsCapable activity, 6 and 7
 * clear the callback and dismiss, and 3 hides the loading view, marks args successful and arms the
 * close button.
 */
package app.ad.dialog.click

import android.app.Activity
import android.view.View
import app.ad.nativeads.model.AdResult
import app.ad.session.state.AdLoadRequest
import app.crash.handler.ReportLogger
import app.feed.callback.ResultCallback2
import app.kots.lifecycle.KotsCapable
import app.text.codec.TextDecoder
import util.text.StringDecoder

internal class StatusHandler(dialog: AdDialogFragment) : ResultCallback2<AdResult<AdLoadRequest>> {
    private val dialog: AdDialogFragment

    init {
        this.dialog = dialog
    }

    override fun accept(result: AdResult<AdLoadRequest>) {
        result as AdResult<AdLoadRequest>
        val s = StringDecoder.decode(byteArrayOf(), 179)
        val builder = StringBuilder()
        // decodes the log prefix: each byte is xor-chained with the previous one
        val bs = byteArrayOf()
        for (i1 in 5 downTo 1) {
            bs[i1] = (bs[i1].toInt() xor bs[i1 - 1].toInt()).toByte()
        }
        bs[0] = (156 xor bs[0].toInt()).toByte()
        ReportLogger.logInfo(s,
            builder.append(String(bs, Charsets.UTF_8))
                .append(TextDecoder.decode(byteArrayOf(), 66)).append(result).toString())
        val activity: Activity? = dialog.getActivity()
        // With a dead activity the callback is skipped, and the dismiss tolerates state loss since
        // the host may already have saved its state.
        if (activity != null && activity.isFinishing() || activity != null && activity.isDestroyed()) {
            dialog.dismissAllowingStateLoss()
        } else {
            val callback = dialog.callback
            if (callback != null) {
                callback.accept(result)
            }
            when (result.status.ordinal) {
                4 -> if (activity is KotsCapable) {
                    activity.setKotsAllowed(false)
                }
                6, 7 -> {
                    // Clearing the callback before dismissing keeps later results from reaching
                    // it.
                    dialog.callback = null
                    dialog.dismissAllowingStateLoss()
                }
                3 -> {
                    dialog.binding.loadingView.visibility = View.GONE
                    dialog.args!!.isSuccessful = true
                    dialog.binding.closeButton.setOnClickListener(DismissClickListener(dialog))
                }
            }
        }
    }
}
