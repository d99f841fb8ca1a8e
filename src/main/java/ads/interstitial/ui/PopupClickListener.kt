/*
 * A click handler for PopupScenesFragment that reports a click and then ends the popup. It does
 * this through the fragment's view model.
 */
package ads.interstitial.ui

import android.view.View
import app.environment.EventDispatcher
import com.tz.gg.zz.popup.ui.PopupScenesFragment
import kotlin.experimental.xor

/**
 * 点击：上报事件 + [ConfigEvent.closeActivity]。
 */
class PopupClickListener(
    @JvmField val fragment: PopupScenesFragment,
) : View.OnClickListener {

    override fun onClick(v: View) {
        val key = run { val b = byteArrayOf(); for (i in b.size - 1 downTo 1) { b[i] = b[i] xor b[i - 1] }; b[0] = b[0] xor 54.toByte(); String(b, Charsets.UTF_8) }
        // The report is sent first, while the fragment still has its activity.
        EventDispatcher.broadcast(key, fragment.viewModel.getReportParams())
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the click arrives.
        fragment.viewModel.closeActivity(fragment.requireActivity())
    }

}
