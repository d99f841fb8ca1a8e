package com.tz.gg.appproxy.sdk

import app.environment.AppProxy

/** The SDK config the proxy has fetched. */
object SdkCfgGetter {

    /** The config, or null while none has been fetched. */
    @JvmStatic
    fun getSdkCfg(): AppProxy.ProxyConfig? = AppProxy.proxyConfig.takeIf { it.pckList != null }
}
