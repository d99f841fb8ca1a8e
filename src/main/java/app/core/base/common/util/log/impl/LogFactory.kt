package app.core.base.common.util.log.impl

/** Makes tagged debug logs. */
object LogFactory {
    @JvmStatic
    fun getLogger(tag: String): DebugLog = DebugLog(tag)
}
