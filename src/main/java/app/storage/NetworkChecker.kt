/*
 * Reports whether an active network is present, using network capabilities on API 29 and above and
 * network info below that; any exception, including a null application, yields false.
 */
package app.storage

import android.net.ConnectivityManager
import android.os.Build
import app.text.codec.core.impl.TextCipher

object NetworkChecker {
    @JvmStatic
    fun isNetworkAvailable(): Boolean {
        return try {
            val cm = AppHolder.application!!.getSystemService(TextCipher.decode(byteArrayOf(), 109)) as ConnectivityManager
            if (Build.VERSION.SDK_INT >= 29) {
                val nc = cm.getNetworkCapabilities(cm.activeNetwork)
                // Only transport types 0, 1 or 3 count, so any other transport gives false.
                nc != null && (nc.hasTransport(0) || nc.hasTransport(1) || nc.hasTransport(3))
            } else {
                val info = cm.activeNetworkInfo
                info != null && info.isConnected
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
