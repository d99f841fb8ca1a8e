package app.config.base.ad.data.store

import app.ad.activity.listener.QueryBuilder
import app.ad.session.state.AdKeyList

/** The ad positions the config holds (the latest list the position registry published). */
class AdConfigStore private constructor() {
    val adKeyList: AdKeyList? get() = QueryBuilder.getInstance().firstValue()

    companion object {
        private val shared by lazy { AdConfigStore() }
        @JvmStatic
        fun getInstance(): AdConfigStore = shared
    }
}
