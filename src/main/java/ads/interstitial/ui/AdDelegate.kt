/*
 * Turns ad status callbacks into the result of a suspended coroutine. A click hides the start
 * button on the host's TabsBinding. A close or an error resumes the waiting continuation with
 * true, so the caller carries on the same way whether the ad finished or failed. Other statuses
 * are ignored.
 */
package ads.interstitial.ui

import android.view.View
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import app.feed.callback.ResultCallback2
import ads.view.databinding.TabsBinding

class AdDelegate<T>(
    private val container: AdHost,
    private val continuation: Continuation<Boolean>
) : ResultCallback2<Any?> {
    override fun accept(payload: Any?) {
        when (payload as AdStatus?) {
            AdStatus.AD_CLICKED -> {
                val binding = container.binding() as TabsBinding
                binding.btnStart.visibility = View.GONE
            }

            // A continuation may be resumed only once, so at most one close or error status may
            // reach a delegate.
            AdStatus.AD_CLOSED -> {
                // 广告关闭了
                continuation.resume(true)
            }

            AdStatus.AD_ERROR -> {
                continuation.resume(true)
            }

            else -> {
            }
        }
    }

}
