package app.sdk.ad.bridge

import com.vimedia.ad.common.ADParam

/** Shows loaded ad items; [Listener] hears what happens to a shown item. */
class AdPresenter private constructor() {

    interface Listener {
        fun onShow(param: ADParam?)
        fun showAd(param: ADParam?, result: ShowResult?)
        fun onClose(param: ADParam?)
        fun onReward(param: ADParam?)
        fun onClick(param: ADParam?)
    }

    companion object {
        private val shared by lazy { AdPresenter() }
        @JvmStatic
        fun getInstance(): AdPresenter = shared
    }
}
