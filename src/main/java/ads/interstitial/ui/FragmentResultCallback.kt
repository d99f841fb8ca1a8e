/*
 * Bridges a fragment result callback into a suspended coroutine: onResult resumes the held
 * continuation with the result flag o.
 */
package ads.interstitial.ui

import androidx.fragment.app.Fragment
import app.feed.callback.ResultCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class FragmentResultCallback<T : Fragment, O : Boolean>(private val continuation: Continuation<O?>) :
  ResultCallback<T, O> {
  override fun onResult(t: T, o: O) {
    continuation.resume(o)
  }

}
