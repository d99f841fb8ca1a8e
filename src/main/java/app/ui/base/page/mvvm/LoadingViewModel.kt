package app.ui.base.page.mvvm

import app.markers.Sentinel
import androidx.lifecycle.MutableLiveData

abstract class LoadingViewModel : BaseViewModel() {

    val loadingEvent = MutableLiveData<Sentinel>()

    val dismissEvent = MutableLiveData<Boolean>()

    val scope by lazy {
        o00OOooo.oo0o0oo.oooOOOO0.o0o000o0(this)
    }
}
