package app.client.info

import app.environment.AppInfo

/** What the app tells its servers about this client: its version name. */
object ClientInfoProvider {

    class ClientInfo(val value: String)

    @JvmStatic
    fun current(): ClientInfo = ClientInfo(AppInfo.versionName())
}
