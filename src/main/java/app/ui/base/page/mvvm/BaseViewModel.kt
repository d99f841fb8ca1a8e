package app.ui.base.page.mvvm

import app.core.arch.lifecycle.model.base.viewmodel.CoreViewModel
import app.markers.Sentinel
import androidx.lifecycle.MutableLiveData

abstract class BaseViewModel : CoreViewModel() {


    val hideLoadingEvent = MutableLiveData<Sentinel>()
    val finishEvent = MutableLiveData<Boolean>()


}
