/*
 * Applies a tab load result to a BaseTabFragment's TabBinding: with a payload it hides the status
 * layout and shows the fragment in the container, otherwise it keeps the status layout up, hides
 * the loading view and shows the result's message.
 */
package app.tab.viewmodel

import android.view.View
import androidx.fragment.app.Fragment
import app.crash.handler.FragmentDispatcher
import app.databinding.TabBinding
import app.feed.callback.Result2
import app.feed.callback.ResultCallback2

class TabDataConsumer(
    private val fragment: BaseTabFragment
) : ResultCallback2<Result2<Fragment>> {

    override fun accept(notNull: Result2<Fragment>) {
        val payload = notNull.payload
        if (payload != null) {
            (fragment.binding as TabBinding).statusLayout.visibility = View.GONE
            // Child fragment manager keeps the embedded fragment owned by this tab.
            FragmentDispatcher.showFragment(fragment.childFragmentManager, payload, (fragment.binding as TabBinding).fragmentContainer.id, "")
        } else {
            fragment.showProgressView()
            ((fragment.binding as TabBinding).loadingView).visibility = View.GONE
            (fragment.binding as TabBinding).messageText.text = notNull.message ?: ""
        }
    }
}
