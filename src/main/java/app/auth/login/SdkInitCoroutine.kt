/*
 * Coroutine body that waits and then calls helper.login. The length of the wait depends on the
 * network state and a value stored in MMKV. Connectivity is read through NetworkCapabilities on
 * Android Q and later, and through activeNetworkInfo on older versions. Any exception is printed
 * and treated as no network. With no network there is no wait; with a network it waits 10 s when
 * the stored long is below 1000 and 3 s otherwise. The delay is logged before the wait.
 */
package app.auth.login

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import app.base.mvvm.core.di.holder.AppComponentHolder2
import app.crash.handler.ReportLogger
import app.lib.security.text.codec.StringDecrypter
import app.storage.kv.MmkvStore
import app.text.codec.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class SdkInitCoroutine(
    val helper: LoginController
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // 1. 获取 Application 实例
        val app = AppComponentHolder2.baseAppComponent.application()
        // Stays 0 when there is no network, so login runs at once.
        var delayTime = 0L

        // 2. 检查网络状态 (出现异常时打印堆栈，按无网络处理)
        var isConnected = false
        try {
            val connectivityManager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // 根据系统版本判断网络连接
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val network = connectivityManager.activeNetwork
                val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
                // Null capabilities count as disconnected, and only cellular, Wi-Fi or Ethernet
                // transports count as connected.
                isConnected = networkCapabilities?.run {
                    hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                } ?: false
            } else {
                @Suppress("DEPRECATION")
                val networkInfo = connectivityManager.activeNetworkInfo
                isConnected = networkInfo?.isConnected == true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (isConnected) {
            val launchTime = MmkvStore.getInstance().mmkv
            val accessTime = launchTime.decodeLong(StringDecoder.decode(byteArrayOf(), 89), 0L)
            // A missing key reads as 0 and falls into the 10 s case; a stored 1500 gives 3000 ms.
            if (accessTime < 1000L) {
                delayTime = 10 * 1000L // 延迟 10s
            } else {
                delayTime = 3 * 1000L  // 延迟 3s
            }
        }

        // 4. 记录日志
        ReportLogger.logInfo(
            StringDecoder.decode(byteArrayOf(), 23),
            StringDecoder.decode(byteArrayOf(), 240) + delayTime
        )

        // 5. 挂起等待
        delay(delayTime)

        // 6. 触发 SDK 初始化
        helper.login(StringDecrypter.decrypt(byteArrayOf(), 186), true)
    }
}
