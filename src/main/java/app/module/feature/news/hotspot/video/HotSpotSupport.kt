/*
 * View model with no members; its companion initializer calls oo0O000O_2.oooOOo0 once, discarding
 * the result.
 */
package app.module.feature.news.hotspot.video

import app.module.base.mvvm.viewmodel.BaseViewModel
import o00OOooo.o0oOOOoo.oo0O000O_2

class HotSpotSupport : BaseViewModel() {
    companion object {
        init {
            oo0O000O_2.oooOOo0(byteArrayOf(), 152)
        }
    }
}
