package app.core.base.common.util.log.impl

import app.base.log.TagLogger

/** A tagged debug log, made by [LogFactory]. */
class DebugLog(tag: String) : TagLogger(tag)
