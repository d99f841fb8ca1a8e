package core.base.kit.common.util.service

import android.app.Application

/** The running process, and whether the app-wide start-up work leaves it out. */
object ProcessHelper {

    @JvmStatic
    fun current(): String = Application.getProcessName()

    /** Sub-processes (named `<package>:<name>`) are left out. */
    @JvmStatic
    fun shouldSkip(processName: String): Boolean = processName.contains(':')
}
