/*
 * Receives a Result2 for the video fragment and logs it. It then either shows the fragment that
 * the result carries in the fragment's container, or switches to the empty state with the result's
 * message.
 */
package app.module.feature.news.hotspot.video

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vellafen.module.dazibao.ui.video.VideoScaleFragment

import app.crash.handler.FragmentDispatcher
import app.crash.handler.ReportLogger
import app.feed.callback.Result2
import app.feed.callback.ResultCallback2
import o00OOooo.o0oOOOoo.oo0O000O_2

class HotSpotResultHandler<T>(@JvmField val fragment: VideoScaleFragment) : ResultCallback2<Any?> {
    override fun accept(v: Any?) {
        // The callback is typed Any?, so a value that is not a Result2 fails here with
        // ClassCastException.
        val result = v as Result2<*>
        ReportLogger.logInfo(
            oo0O000O_2.oooOOo0(byteArrayOf(), 247),
            oo0O000O_2.oooOOo0(byteArrayOf(), 89) + result
        )
        // A non-null payload that is not a Fragment also throws here.
        val payloadFragment = result.payload as Fragment?
        // Show the delivered fragment; without one, fall back to the message text
        if (payloadFragment != null) {
            val placeholderView: View = fragment.mBinding.placeholderView
            placeholderView.visibility = View.GONE
            val childFragmentManager = fragment.childFragmentManager
            val fragmentContainer: FrameLayout = fragment.mBinding.fragmentContainer
            // The child fragment manager places the payload in fragmentContainer by its view id,
            // with an empty tag.
            FragmentDispatcher.showFragment(childFragmentManager, payloadFragment, fragmentContainer.id, "")
        } else {
            fragment.showEmptyState()
            val loadingView: View = fragment.mBinding.loadingView
            loadingView.visibility = View.GONE
            val messageText: TextView = fragment.mBinding.messageText
            // A null message clears the text instead of leaving the previous one.
            messageText.text = result.message ?: ""
        }
    }
}
