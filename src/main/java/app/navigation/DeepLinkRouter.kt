/*
 * Starts MainActivity for an incoming intent and passes along its data URI; the synchronous
 * handler does no work and returns -1, while the async handler returns 0.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import app.main.MainActivity
import broadcast.Receiver

class DeepLinkRouter : Receiver {

    override fun handleIntent(context: Context, intent: Intent): Int {
        return -1
    }

    override fun handleIntentAsync(context: Context, intent: Intent): Int {
        val launch = Intent(context, MainActivity::class.java)
        // Starting an activity from a non-Activity context requires a new task flag.
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The launch intent gets a data URI only when the incoming intent carries one; otherwise
        // MainActivity starts with no data.
        intent?.data?.let { launch.data = it }
        context.startActivity(launch)
        return 0
    }
}
