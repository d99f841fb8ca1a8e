package qxh.wz.g

import androidx.fragment.app.FragmentActivity
import app.popup.flow.AdFlowParams
import kotlinx.coroutines.Job
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Page that hosts one step of an ad flow: [DataObserver][app.cache.pages.loader.DataObserver] follows the
 * ad's status on it and [DelayedFinish][app.cache.pages.loader.DelayedFinish] closes it after a delay.
 */
open class XGER : FragmentActivity() {

    /** Job waiting for the ad; cancelled once the ad has loaded. */
    var job: Job? = null

    /** Whether the ad is still waiting to be shown. */
    val ready = AtomicBoolean(false)

    /** Event parameters of the flow, with its flow key. */
    fun buildParams(params: AdFlowParams): Map<String, String> = params.getParamsWithFlowKey()

}
