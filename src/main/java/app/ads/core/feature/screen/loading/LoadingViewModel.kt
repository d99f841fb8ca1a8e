/*
 * Supplies the loading screen's ad controller with its config, store and logger. Each call builds
 * a new instance rather than reusing one.
 */
package app.ads.core.feature.screen.loading

import app.ads.core.feature.contract.api.AdConfig
import app.ads.core.feature.contract.api.AdStore
import app.ads.fragment.base.BaseAdController
import app.common.debug.log.core.impl.DebugLog
import app.res.text.codec.StringCipher

class LoadingViewModel(args: Any) : BaseAdController(args) {

    override fun getAdConfig(): AdConfig = LoadingAdModule.AdConfigImpl()

    override fun createStore(): AdStore = LoadingAdModule.AdStoreImpl()

    /**
     * The logger tag comes from a decoded string.
     */
    override fun getLogger(): DebugLog.Logger = DebugLog.create(StringCipher.decode(byteArrayOf(), 141))
}
