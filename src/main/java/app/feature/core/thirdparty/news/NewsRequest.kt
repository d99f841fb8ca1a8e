package app.feature.core.thirdparty.news

import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.core.Observable
import sdk.ads.AdSlot

/** A third-party news page request: bound to an ad slot, it delivers the news fragment. */
interface NewsRequest {
    fun attachActivity(adSlot: AdSlot)

    fun getFragmentLiveData(): Observable<Fragment>
}
