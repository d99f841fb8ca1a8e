package ads.interstitial.ui

import com.vellafen.api.biz.ad.entity.ad.AdSource

/** The ad a flow page showed: its network and the provider slot that served it. Unset while ads answer "no fill". */
class AdShowInfo(val adType: AdSource, val provider: Provider) {
    class Provider(val providerName: String, val adCode: String)
}
