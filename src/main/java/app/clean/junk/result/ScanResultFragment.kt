/*
 * Shows junk-scan results. On first visibility it sends an event with the view model's report
 * parameters, sets a status line, starts the scan and attaches three LiveData observers for the
 * status text, the full list and single-row updates. The view model belongs to the activity, so
 * its state outlives this fragment's views, while the observers follow the view lifecycle. The
 * scan's outcome comes back through pendingCallback, which PendingCallbackConsumer calls once and
 * then clears.
 */
package app.clean.junk.result

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.base.ui.core.view.fragment.BaseBindingFragment
import app.environment.EventDispatcher
import com.clean.junk.ui.databinding.page.ScanResultBinding
import app.db.dao.Command
import ads.interstitial.ui.AdShowController
import app.ui.list.adapter.TextProgressAdapter
import com.drakeet.multitype.MultiTypeAdapter
import app.feed.callback.ResultCallback
import com.util.text.codec.core.StringDecoder

class ScanResultFragment : BaseBindingFragment() {
    /**
     * Left null, the scan outcome is simply dropped.
     */
    var pendingCallback: ResultCallback<Fragment, Boolean>? = null

    /**
     * Taken from the activity's ViewModelProvider, so every fragment of that activity shares one
     * instance.
     */
    val viewModel: AdShowController by lazy {
        ViewModelProvider(requireActivity()).get(AdShowController::class.java)
    }
    /**
     * Built on first use; only Command items have a registered binder, TextProgressAdapter.
     */
    val adapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply {
            @Suppress("UNCHECKED_CAST")
            register(Command::class.java as Class<Any>, TextProgressAdapter())
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        return ScanResultBinding.inflate(inflater, parent, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        val eventBytes = byteArrayOf()
        // Undo the chained XOR encoding in place.
        for (i in eventBytes.size - 1 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        eventBytes[0] = (139 xor eventBytes[0].toInt()).toByte()
        // The decoded bytes become the event name sent with the report parameters.
        EventDispatcher.broadcast(String(eventBytes, Charsets.UTF_8), viewModel.getReportParams())
        with((binding as ScanResultBinding).statusText) {
            text = buildString {
                val bytes = byteArrayOf()
                // Undo the chained XOR encoding in place.
                for (i in 23 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (128 xor bytes[0].toInt()).toByte()
                append(String(bytes, Charsets.UTF_8))
                append(StringDecoder.decode(byteArrayOf(), 27))
            }
        }
        // The scan starts before the observers are attached; LiveData still delivers its latest
        // value once observing begins.
        viewModel.scanJunk(PendingCallbackConsumer<Any?>(this))
        with((binding as ScanResultBinding).recyclerView) {
            // A default vertical list; the adapter is attached later by ListObserver.
            layoutManager = LinearLayoutManager(requireContext())
        }
        viewModel.stateData.observe(viewLifecycleOwner, StatusTextObserver<Any?>(this))
        viewModel.listData.observe(viewLifecycleOwner, ListObserver<Any?>(this))
        viewModel.countData.observe(viewLifecycleOwner, ItemChangeObserver<Any?>(this))
    }

    companion object {
        /**
         * Runs once, when the class is first initialized, before any instance exists.
         */
        init {
            o00OOooo.o0oOOOoo.oo0O000O_2.oooOOo0(byteArrayOf(), 173)
        }
    }
}
