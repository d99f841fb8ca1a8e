/*
 * Handles a tap on the entry button: it copies the view model's report parameters, adds one entry
 * under the fragment's report key, broadcasts an event through ReportDispatcher, then passes true
 * to the fragment's callback.
 */
package app.ui.fingerprint

import android.view.View
import app.module.core.report.ReportDispatcher
import o00OOooo.o0oOOOoo.oo0O000O_2

class FingerClickListener(
    val fragment: FingerprintFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // toMutableMap returns a new map, so the added key leaves the view model's map untouched.
        val attributes = fragment.viewModel.getReportParams().toMutableMap()
        attributes[FingerprintFragment.REPORT_KEY] = oo0O000O_2.oooOOo0(byteArrayOf(), 19)
        // Event name, stored with each byte XOR-chained to the one before it
        val eventBytes = byteArrayOf()
        var index = 16
        while (index >= 1) {
            val previous = index - 1
            eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[previous].toInt()).toByte()
            index = previous
        }
        eventBytes[0] = (eventBytes[0].toInt() xor 243).toByte()
        ReportDispatcher.broadcast(String(eventBytes, Charsets.UTF_8), attributes)
        fragment.callback?.onResult(fragment, true)
        // Nulling the callback means a repeated tap finds null and reports nothing.
        fragment.callback = null
    }
}
