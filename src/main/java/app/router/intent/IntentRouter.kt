package app.router.intent

/**
 * Whether the app's routing of intents runs: the consent dialogs [stop] it when the user first
 * confirms and [start] it when the confirmation is given again.
 */
object IntentRouter {

    @Volatile
    var isStarted = false
        private set

    @JvmStatic
    fun start() {
        isStarted = true
    }

    @JvmStatic
    fun stop() {
        isStarted = false
    }
}
