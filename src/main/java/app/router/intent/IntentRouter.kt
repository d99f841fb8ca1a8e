package app.router.intent

import android.content.Context
import android.content.Intent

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

    /** Whether intents are routed now (the user has confirmed). */
    @JvmStatic
    fun isEnabled(): Boolean = isStarted

    /** Sends the user to the app's start, where the consent dialogs [start] the router again. */
    @JvmStatic
    fun requestEnable(context: Context) {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        launch(context, intent)
    }

    /** Starts [intent] from any context (a non-activity context needs a new task). */
    @JvmStatic
    fun launch(context: Context, intent: Intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
