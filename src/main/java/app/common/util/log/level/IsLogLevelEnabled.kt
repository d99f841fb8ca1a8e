package app.common.util.log.level

import framework.lib.app.common.DebugConfig

/** Whether messages of [level] are logged: they are in a debuggable build. */
fun isLogLevelEnabled(level: Int): Boolean = DebugConfig.debug
