package app.guard

import java.net.NetworkInterface

/** Whether a tunnel (VPN) network interface is up: the config retry skips its fetch then. */
object NetworkStateChecker {
    @JvmStatic
    fun hasActiveInterface(): Boolean = try {
        NetworkInterface.getNetworkInterfaces()?.toList().orEmpty().any {
            it.isUp && (it.name.startsWith("tun") || it.name.startsWith("ppp"))
        }
    } catch (e: Exception) {
        false
    }
}
