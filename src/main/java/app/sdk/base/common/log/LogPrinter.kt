package app.sdk.base.common.log

/** The output that log lines go to ([app.log.core.Logger2] holds one), under the name the printers use. */
typealias LogPrinter = app.log.core.LogSink
