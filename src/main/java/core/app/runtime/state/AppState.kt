package core.app.runtime.state

/** State of the running app that start-up rules read. */
object AppState {

    /** True for the run that started the process (a cold start). */
    @JvmField
    var appColdStart = true

    /** Whether the app offers its own language setting; nothing in the app turns it on. */
    @JvmField
    var enableLanguage = false

    @JvmStatic
    fun isEnableLanguage(): Boolean = enableLanguage
}
