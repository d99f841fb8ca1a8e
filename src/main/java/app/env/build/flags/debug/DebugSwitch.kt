package app.env.build.flags.debug

import framework.lib.app.common.DebugConfig

/** Whether this is a debug build. */
object DebugSwitch {
    val enabled: Boolean get() = DebugConfig.isDebug()
}
