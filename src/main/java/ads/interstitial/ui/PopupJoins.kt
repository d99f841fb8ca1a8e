package ads.interstitial.ui

import com.google.gson.Gson
import com.vellafen.apiimpl.ad.entity.AdStatus as LoaderStatus

/** The popup countdown's state holder under the name [CountdownLauncher] uses: [PopupManager]. */
typealias LoadingViewModel = PopupManager

val PopupManager.INITIAL_STATE: PopupManager get() = this
val PopupManager.timestamp: String get() = actionKey
val PopupManager.source: Lazy<Gson> get() = gsonLazy

/** The page's report params ([ConfigEvent.getReportParams]) under the names its status callbacks use. */
val ConfigEvent.reportParams: Map<String, String> get() = getReportParams()
val ConfigEvent.queryParams: Map<String, String> get() = getReportParams()

/**
 * The loader's show statuses that [EventForwarder] matches, as an ad result reports them
 * ([LoaderStatus.toApiStatus]). STOP_CYCLE_RELOAD is never reported to a result (null): it matches nothing.
 */
object AdStatus {
    @JvmField val SHOW_SUCCESS = LoaderStatus.SHOW_SUCCESS.toApiStatus()
    @JvmField val SHOW_FAILED = LoaderStatus.SHOW_FAILED.toApiStatus()
    @JvmField val CLICKED = LoaderStatus.CLICK.toApiStatus()
    @JvmField val STOP_CYCLE_RELOAD = LoaderStatus.STOP_CYCLE_RELOAD.toApiStatus()
}
