/*
 * Routes an AdStatus from a callback to a suspended coroutine or to the popup view. Ordinals 6 and
 * 7 resume the continuation with true, and ordinal 3 hides the popup container. A null status or
 * any other ordinal does nothing.
 */
package ads.interstitial.ui

import android.view.View
import ads.interstitial.databinding.PopupBinding
import app.feed.callback.ResultCallback2
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.coroutines.Continuation

class AdStatusConsumer<T>(private val host: PopupHost, private val continuation: Continuation<Boolean>) : ResultCallback2<T> {
    override fun accept(obj: T) {
        // Statuses are matched by their ordinal position in AdStatus
        when ((obj as AdStatus?)?.ordinal) {
            6 -> continuation.resumeWith(Result.success(true))
            7 -> continuation.resumeWith(Result.success(true))
            // The cast assumes host.tag.binding is a PopupBinding and throws ClassCastException
            // for any other binding type.
            3 -> (host.tag.binding as PopupBinding).container.visibility = View.GONE
            else -> {}
        }
    }
}
