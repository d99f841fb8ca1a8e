package app.ad.close

import app.ads.dialog.BaseStore

class LoadingViewModel : BaseStore() {
    override fun getSource(): String {
        return AdsManager.instance.TAG_QUATERNARY
    }

    override fun getCacheKey(): String {
        return AdsManager.instance.TAG_TERTIARY
    }

    override fun getPrefix(): String {
        return AdsManager.instance.TAG_PRIMARY
    }

    override fun getCacheName(): String {
        return AdsManager.instance.TAG_SECONDARY
    }
}
