/*
 * Stores four version numbers of the app proxy in the default MMKV store; each reads as 0 until it
 * has been written.
 */
package com.tz.gg.appproxy.data

import com.tencent.mmkv.MMKV

/** The app proxy's stored versions: a version below the SDK's own makes it fetch that part again. */
object ProxyPrefs {

    /**
     * Built on first access, so the default MMKV store is opened then and not when ProxyPrefs is
     * loaded.
     */
    @JvmStatic
    val mmkv: Versions by lazy { Versions(MMKV.defaultMMKV()) }

    class Versions(private val kv: MMKV) {
        /**
         * Every get and set goes straight to MMKV under a fixed key, with no copy kept here.
         */
        var sdkVersion: Int
            get() = kv.decodeInt("proxy_sdk_version", 0)
            set(value) {
                kv.encode("proxy_sdk_version", value)
            }

        var sdkCfgVersion: Int
            get() = kv.decodeInt("proxy_sdk_cfg_version", 0)
            set(value) {
                kv.encode("proxy_sdk_cfg_version", value)
            }

        var pckListVersion: Int
            get() = kv.decodeInt("proxy_pck_list_version", 0)
            set(value) {
                kv.encode("proxy_pck_list_version", value)
            }

        var workVersion: Int
            get() = kv.decodeInt("proxy_work_version", 0)
            set(value) {
                kv.encode("proxy_work_version", value)
            }
    }
}
