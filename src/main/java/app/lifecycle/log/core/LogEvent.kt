package app.lifecycle.log.core

import app.log.core.LoggerBase

/** Logs one lifecycle event under the logger's tag. */
fun LoggerBase.logEvent(description: String, message: String) = log(description, message)
