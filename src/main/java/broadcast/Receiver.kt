/*
 * Handles an Intent synchronously or asynchronously, each returning an integer result.
 */
package broadcast

import android.content.Context
import android.content.Intent

interface Receiver {
    fun handleIntent(context: Context, intent: Intent): Int
    fun handleIntentAsync(context: Context, intent: Intent): Int
}
