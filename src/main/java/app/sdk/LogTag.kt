package app.sdk

import app.ad.activity.listener.AdSourceId
import app.log.core.LoggerBase

/** The loggers of the SDK layer. */
internal object LogTag {
    val AD: LoggerBase get() = AdSourceId
}
