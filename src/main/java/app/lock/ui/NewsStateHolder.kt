package app.lock.ui

import com.tz.gg.zz.lock.empty.NewsState
import support.live.LiveData2

object NewsStateHolder {
    @JvmField
    var stateLiveData = LiveData2<NewsState>()

    @JvmStatic
    fun updateState(newState: NewsState) {
        if (stateLiveData.current() == null || stateLiveData.current() == NewsState.EMPTY) {
            stateLiveData.update(newState)
        }
    }
}
