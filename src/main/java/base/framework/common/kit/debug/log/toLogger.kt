package base.framework.common.kit.debug.log

import app.base.log.TagLogger

/** A logger tagged with this text. */
fun String.toLogger(): TagLogger = TagLogger(this)
