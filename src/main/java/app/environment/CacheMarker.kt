package app.environment

import framework.lib.app.common.DebugConfig

/**
 * The debug marker: when it is set, the app logs more and asks servers for their debug answers.
 * It is set in a debuggable build or when the app's start-up turns it on ([overrideActive]).
 */
object CacheMarker {

    /** The marker itself, for callers that reach it through an instance. */
    @JvmStatic
    val instance: CacheMarker
        get() = this

    /** Sets the marker whatever the build. */
    @JvmStatic
    @Volatile
    var overrideActive: Boolean = false

    @JvmStatic
    fun hasMarker(): Boolean = overrideActive || DebugConfig.isDebug()
}
