package app.core.base.log.impl

import app.base.log.DebugLog

/** The app's debug log under the name this package uses: [logger] writes tagged lines. */
object AppLog {
    val logger = DebugLog
}
