package app.phrase.binding

import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** The result of the ad shown every fourth round; the round goes on whatever it is. */
class PhraseAdCallback(val observer: PhraseCountObserver) : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
    }
}
