package app.cache.pages.loader

import android.os.Build
import app.config.update.RemoteConfigCache
import app.device.rom.SDKHost

object DeviceCheck {
    // 按 ROM 取远程配置中的开关串，再按系统版本取其中对应的一位
    @JvmStatic
    fun isRomFlagSet(): Boolean {
            val config = RemoteConfigCache.instance.config?.cfgB
            val romData = when {
                SDKHost.isOppo() -> config?.footer
                SDKHost.isMiui() -> config?.pathPrefix
                SDKHost.isVivo() -> config?.query
                SDKHost.isOtherRom() -> config?.otherRomFlags
                else -> null
            }
            romData?.let { data ->
                val index = when (Build.VERSION.SDK_INT) {
                    in Int.MIN_VALUE until Build.VERSION_CODES.N -> 0
                    Build.VERSION_CODES.N, Build.VERSION_CODES.N_MR1 -> 1 // Android 7.0/7.1.x
                    Build.VERSION_CODES.O, Build.VERSION_CODES.O_MR1 -> 2 // Android 8.0/8.1.0
                    Build.VERSION_CODES.P -> 3 // Android 9.0
                    Build.VERSION_CODES.Q -> 4 // Android 10.0
                    else -> Build.VERSION.SDK_INT - Build.VERSION_CODES.Q + 4 // Android 11.0+
                }
                if (index in data.indices) {
                    return data[index] == '1'
                }
            }
            return !(SDKHost.isMiui() || SDKHost.isOppo())
    }
}
