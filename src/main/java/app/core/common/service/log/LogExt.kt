package app.core.common.service.log

import app.log.core.LoggerBase

/** Logs [message] under [description] at info level. */
fun LoggerBase.logi(description: String, message: String) = info(description, message)
