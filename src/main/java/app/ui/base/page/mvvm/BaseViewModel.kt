package app.ui.base.page.mvvm

import androidx.lifecycle.ViewModel
import app.markers.Sentinel
import androidx.lifecycle.MutableLiveData

/**
 * Holds the events base pages react to: a true finishEvent closes the page, any hideLoadingEvent
 * value hides loading.
 */
abstract class BaseViewModel : ViewModel() {


    val hideLoadingEvent = MutableLiveData<Sentinel>()
    val finishEvent = MutableLiveData<Boolean>()


}
