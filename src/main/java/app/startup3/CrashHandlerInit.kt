package app.startup3

import app.crash.handler.CrashHandler

/**
 * Keeps the handler the process had and, while [CrashHandler.enabled] is on, makes the crash log
 * ([CrashHandler.Handler2]) the handler of uncaught exceptions; it passes each on to the one it kept.
 */
internal fun CrashHandler.init() {
    defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
    if (enabled) {
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler.Handler2)
    }
}
