package framework.lib.app.common

/** The app's debug flag: set by BaseApplication from the debuggable flag of the installed app. */
object DebugConfig {
    @JvmStatic
    @Volatile
    var debug = false

    @JvmStatic
    fun isDebug(): Boolean = debug
}
