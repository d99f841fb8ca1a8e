package app.ad.close

import android.os.Handler
import android.os.Looper
import app.ad.activity.listener.AdLoader
import app.ad.activity.listener.QueryBuilder
import app.ads.dialog.AdRefresher
import app.ads.dialog.RefreshConfig
import app.cache.pages.loader.DownloadKeys
import app.feed.callback.ResultCallback2
import app.ads.dialog.LoadingViewModel as RateLimiter

/**
 * The periodic ad reload (not in the first commit; written from its callers [CloseMessageHandler],
 * [AdCloseListener] and [LoadingViewModel]). Every [configIntervalMillis] [CloseMessageHandler] calls [loadAds]:
 * when the dialog rate limiter lets a reload through (settings [RefreshConfig], counts in the app's store
 * under the TAG keys), the registry's ad positions are preloaded; when none fills, [AdRefresher] gives the
 * limiter its count back. [AdCloseListener] (a result filter) notes when such an ad was last closed.
 */
class AdsManager private constructor() {

    // the app-store keys of the limiter's counts (the first commit's own key names are not in the tree)
    val TAG_PRIMARY = "ads.reload.count"
    val TAG_SECONDARY = "ads.reload.passed"
    val TAG_TERTIARY = "ads.reload.daily"
    val TAG_QUATERNARY = "ads.reload.time"
    val TAG_QUINARY = "ads.reload.closed"

    val configIntervalMillis = 30 * 60 * 1000L

    private val handler by lazy { Handler(Looper.getMainLooper(), CloseMessageHandler) }

    init {
        QueryBuilder.getInstance().filters.add(ResultCallback2 { AdCloseListener.accept(it) })
    }

    fun scheduleNextCheck(delayMillis: Long) {
        handler.removeMessages(0)
        handler.sendEmptyMessageDelayed(0, delayMillis)
    }

    suspend fun loadAds() {
        val limiter = RateLimiter(RefreshConfig(), LoadingViewModel(), DownloadKeys.instance.createSecondKeyStore())
        if (!limiter.shouldShowDialog(false)) return
        val units = QueryBuilder.getInstance().firstValue()?.adKeys.orEmpty().map { it.unitId }
        if (units.count { AdLoader.getInstance().hasAd(it) } == 0) AdRefresher(units).execute()
    }

    companion object {
        val instance: AdsManager by lazy { AdsManager() }
    }
}
