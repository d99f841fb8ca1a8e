package app.ads.core.base.history

import app.base.config.SwitchConfig
import io.reactivex.rxjava3.core.Maybe

/** When an ad was last shown, kept in the app's store; empty until one was. */
object ShowHistory {
    private const val KEY_LAST_SHOWN = "ShowHistory.lastShown"

    fun lastShownTime(): Maybe<Long> = Maybe.defer {
        val last = SwitchConfig.getLong(KEY_LAST_SHOWN, 0L)
        if (last == 0L) Maybe.empty() else Maybe.just(last)
    }
}
