package com.dn.lib.base.util.log

/** The app's debug log under the name this package uses. */
object LogUtils {
    @JvmStatic
    fun d(message: String) = framework.base.common.core.log.LogUtils.log(message)
}
