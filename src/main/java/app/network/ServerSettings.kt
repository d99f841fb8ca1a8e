package app.network

/**
 * Where the app's servers are reached. Their addresses are hidden strings of the app's code, so a service whose
 * hidden address is empty goes to [baseUrl], which runs and tests set (e.g. to a stand-in server on this machine);
 * by default it is the `app.server.url` system property.
 */
object ServerSettings {
    @Volatile
    @JvmStatic
    var baseUrl: String = System.getProperty("app.server.url", "")
}
