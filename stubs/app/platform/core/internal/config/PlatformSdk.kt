// Stands in for the start entry of the vimedia platform SDK, which no registry serves. It has no
// config server to reach: starting it answers each config it would fetch (primary, secondary) with
// FAIL_NET to the callback given when attached.
package app.platform.core.internal.config

import android.app.Application
import android.content.Context
import app.platform.core.internal.config.callback.ConfigCallback
import com.vimedia.core.kinetic.api.Constant.CFGCODE
import com.vimedia.core.kinetic.api.Constant.CFGTYPE

object PlatformSdk {
    private var callback: ConfigCallback? = null

    @JvmStatic
    fun attach(context: Context, callback: ConfigCallback) {
        this.callback = callback
    }

    @JvmStatic
    fun initialize(application: Application) {
        callback?.onCfgResult(CFGTYPE.PRIMARY, CFGCODE.FAIL_NET)
        callback?.onCfgResult(CFGTYPE.SECONDARY, CFGCODE.FAIL_NET)
    }
}
