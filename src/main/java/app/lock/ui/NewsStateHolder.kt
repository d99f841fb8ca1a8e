/*
 * Process-wide holder of the news state that keeps the first non-empty state it receives.
 */
package app.lock.ui

import com.tz.gg.zz.lock.empty.NewsState
import support.live.LiveData2

object NewsStateHolder {
    @JvmField
    var stateLiveData = LiveData2<NewsState>()

    @JvmStatic
    fun updateState(newState: NewsState) {
        // Writes only while there is no value or the value is EMPTY: updating with X then Y keeps
        // X, whereas EMPTY then X stores X.
        if (stateLiveData.latest() == null || stateLiveData.latest() == NewsState.EMPTY) {
            stateLiveData.update(newState)
        }
    }
}
