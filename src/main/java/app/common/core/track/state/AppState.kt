package app.common.core.track.state

import androidx.lifecycle.MutableLiveData

/**
 * State of the app that pages follow. Restricted: some content (tabs marked restricted in the
 * tab config) is hidden; off until something turns it on.
 */
object AppState {

    private val restricted = MutableLiveData(false)

    @JvmStatic
    fun restrictedState(): MutableLiveData<Boolean> = restricted

    @JvmStatic
    fun isRestricted(): Boolean = restricted.value == true
}
