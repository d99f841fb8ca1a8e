package app.router.intent

import android.content.Context
import android.content.Intent

/**
 * Client of an SDK that handles intents.
 */
interface SdkClient {
    /**
     * Version of the client.
     */
    val version: String

    /**
     * Key of the client.
     */
    val key: String

    /**
     * The settings associated with this client.
     */
    val settings: Settings2

    /**
     * Flag indicating whether this client is enabled.
     */
    fun isEnabled(): Boolean

    /**
     * Initializes the client with a [Context].
     */
    fun init2(context: Context)

    /**
     * Called with a received [Intent].
     */
    fun onIntent(context: Context, intent: Intent)

    /**
     * Handles the [Intent].
     */
    fun handle(context: Context, intent: Intent);

    /**
     * Adds a [SdkListener] to this instance.
     */
    fun addListener(listener: SdkListener)

    /**
     * Starts this instance.
     */
    fun start()

    /**
     * Removes a [SdkListener] from this instance.
     */
    fun removeListener(listener: SdkListener)

    /**
     * Stops this instance.
     */
    fun stop()
}
