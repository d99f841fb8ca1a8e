package server

import app.network.ServerSettings
import org.junit.rules.ExternalResource

/** Starts a stand-in server before each test and points the app's services at it; stops it after. */
class ServerRule<T : LocalServer>(private val start: () -> T) : ExternalResource() {
    lateinit var server: T

    override fun before() {
        server = start()
        ServerSettings.baseUrl = server.baseUrl()
    }

    override fun after() {
        ServerSettings.baseUrl = ""
        server.stop()
    }
}
