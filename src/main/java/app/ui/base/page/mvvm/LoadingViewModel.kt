package app.ui.base.page.mvvm

import app.markers.Sentinel
import o00OOooo.o0OoOO0o.oOO0OOOo_2

abstract class LoadingViewModel : BaseViewModel() {

    val loadingEvent = oOO0OOOo_2<Sentinel>()

    val dismissEvent = oOO0OOOo_2<Boolean>()

    val scope by lazy {
        o00OOooo.oo0o0oo.oooOOOO0.o0o000o0(this)
    }
}
