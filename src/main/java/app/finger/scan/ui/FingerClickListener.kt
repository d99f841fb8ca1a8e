package app.finger.scan.ui

import android.view.View

import app.common.text.StringDecoder
import app.stats.EventReporter

class FingerClickListener(val fragment: FingerScanFragment) : View.OnClickListener {
    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    override fun onClick(v: View) {

        //上报事件
        val reportParams = fragment.viewModel.getReportParams().toMutableMap()
        reportParams[StringDecoder.decode(byteArrayOf(), 216)] = StringDecoder.decode(byteArrayOf(), 190)
        // the event name is XOR-chained and decoded in place
        val eventBytes = byteArrayOf()
        var index = 16
        while (index >= 1) {
            eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[index - 1].toInt()).toByte()
            index--
        }
        eventBytes[0] = (eventBytes[0].toInt() xor 243).toByte()
        EventReporter.report(String(eventBytes, Charsets.UTF_8), reportParams)
        val callback = fragment.pendingCallback
        callback?.onResult(fragment, true)
        fragment.pendingCallback =null
    }
}
