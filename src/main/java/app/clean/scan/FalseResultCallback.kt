package app.clean.scan

import androidx.fragment.app.Fragment
import app.feed.callback.ResultCallback

/**
 * Forwards the fragment to the wrapped callback, always reporting false.
 */
class FalseResultCallback(private val callback: ResultCallback<Fragment, Boolean>) : ResultCallback<Fragment, Boolean> {
    override fun onResult(fragment: Fragment?, bool: Boolean) {
        callback.onResult(fragment, false)
    }

}
