// Stands in for the config callback of the vimedia platform SDK, which no registry serves.
package app.platform.core.internal.config.callback

import com.vimedia.core.kinetic.api.Constant.CFGCODE
import com.vimedia.core.kinetic.api.Constant.CFGTYPE

/** Told the result of each remote config the SDK fetches. */
interface ConfigCallback {
    fun onCfgResult(cfgtype: CFGTYPE?, cfgcode: CFGCODE?)
}
