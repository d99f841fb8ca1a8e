package app.ui.base.page.mvvm

import app.core.arch.lifecycle.model.base.viewmodel.CoreViewModel
import app.markers.Sentinel
import o00OOooo.o0OoOO0o.oOO0OOOo_2

abstract class BaseViewModel : CoreViewModel() {


    val hideLoadingEvent = oOO0OOOo_2<Sentinel>()
    val finishEvent = oOO0OOOo_2<Boolean>()


}
